package edu.pelnevan.Torneo.util;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.StringReader;

import org.junit.Test;

public class MessageParserTest {
	@Test(expected = EOFException.class)
	public void laEntradaCerradaEsUnErrorDeEntrada() throws Exception {
		MessageParser.getMessage(new int[] {MessageParser.INT}, new BufferedReader(new StringReader("")));
	}
}
