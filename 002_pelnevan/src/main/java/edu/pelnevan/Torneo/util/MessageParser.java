/*
 * Parses one whitespace-separated message against an array of type codes and turns each token into
 * an Integer, Float, String or Character, in message order. A code ORed with IGNORE is still read
 * and checked but left out of the result. A missing token, a bad conversion or an unknown code
 * throws ParseException, with the format index as the error offset. The reader overload takes
 * exactly one line and throws EOFException when the stream has ended.
 */
package edu.pelnevan.Torneo.util;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.text.ParseException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class MessageParser {

	// Tipos de mensajes soportados
	private final static int NONE   = 0x0;
	public final static int INT     = 0x1;
	public final static int FLOAT   = 0x2;
	public final static int STRING  = 0x3;
	public final static int CHAR    = 0x4;


	// Para indicar valores que se ignoran
	public final static int IGNORE = 0x100;

	// Reconoce un mensaje, obtenindose una lista de objetos
	// el orden sera el mismo en como estaba el mensaje.
	public static Object[] getMessage(int []format, BufferedReader in) throws IOException, ParseException {
		String s = in.readLine();
		if (s == null)
			throw new EOFException("Error en getMessage: se cerró la entrada");
		return getMessage(format, s);
	}
	public static Object[] getMessage(int []format, String msg) throws ParseException {
		// Obtenemos el mensaje
		StringTokenizer tokenms = new StringTokenizer (msg);
		Object ret[];
		
		// Obtenemos el largo del mensaje
		int size;
		{
			int i;
			// The first pass sizes the result, for example {INT, STRING|IGNORE, FLOAT} gives 2
			// slots.
			for (i = 0, size =0; i < format.length; i++)
				if ((format[i] & IGNORE) == 0)			
					size++;
		}

		ret = new Object[size];
		// From here on, size is the write cursor into ret.
		size = 0;

		boolean doIgnore;

		for (int i = 0; i < format.length; i++)	{

			// Obtenemos el token
			String token;
			try {
				// Only format.length tokens are consumed, so extra trailing tokens are silently
				// left unread.
				token = tokenms.nextToken();
			}
			catch (NoSuchElementException e) {
				// Hubo error en el parsing!!!
				throw new ParseException ("Error en getMessage: al parsear el ítem " + i +
							 ",  en '" + msg + "'", i);
			}

			doIgnore = (((format[i] & IGNORE) != 0)?true:false);

			// The IGNORE bit is cleared before the type is chosen, so IGNORE on its own (0x100)
			// becomes NONE and skips a token without checking it.
			switch (format[i] & (~IGNORE)) {
			case NONE:
				// Ignoramos
				break;
			case INT:
				{
					try {
						// An ignored INT must still parse, or the whole message fails.
						Integer I = new Integer(token);
						if (!doIgnore)						
							ret[size++] = I;
					}
					catch (NumberFormatException e) {
						throw new ParseException ("Error en getMessage: se esperaba INT, y se obtuvo '" +
									 token + "' en '" + msg + "'", i);
					}
				}
				break;
			case FLOAT:
				{
					try {
						Float I = new Float(token);
						if (!doIgnore)						
							ret[size++] = I;
					}
					catch (NumberFormatException e) {
						throw new ParseException ("Error en getMessage: se esperaba FLOAT, y se obtuvo '" +
									 token + "' en '" + msg + "'", i);
					}

				}
				break;
			case STRING:
				if (!doIgnore)
					ret[size++] = token;
				break;
			case CHAR:
				{
					// CHAR needs a token exactly one character long, so "ab" is rejected.
					if (token.length() != 1) {
						throw new ParseException ("Error en getMessage: se esperaba CHAR, y se obtuvo '" +
									 token + "' en '" + msg + "'", i);
					}

					try {
						Character K = new Character (token.charAt(0));
						if (!doIgnore)
							ret[size++] = K;
					}
					catch(Exception r) {
						throw new ParseException ("Error en getMessage: se esperaba CHAR, y se obtuvo '" +
							 token + "' en '" + msg + "'", i);
					}
				}
				break;
			// Unlisted codes such as 0x5 end parsing with the raw code in the message.
			default:
				{
					throw new ParseException ("Error en getMessage: tipo de entrada NO conocido(" +
								 format[i] + ")", i);

				}
			}

		}

		return ret;
	}
}
