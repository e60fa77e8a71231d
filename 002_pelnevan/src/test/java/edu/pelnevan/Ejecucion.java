package edu.pelnevan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

/** Corre un programa del juez en otra JVM, como lo corre un usuario, y junta lo que imprime. */
public class Ejecucion {
	private final Process proceso;
	private final StringBuffer salida = new StringBuffer();

	/** Clases de los tests, sin el stand-in de WFC salvo que se pida */
	public static String classPath(boolean conWFC) {
		String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		StringBuffer res = new StringBuffer();
		for (StringTokenizer st = new StringTokenizer(cp, File.pathSeparator); st.hasMoreTokens();) {
			String e = st.nextToken();
			if (conWFC || (e.indexOf("wfc-stub") == -1 && e.indexOf("stubs" + File.separator + "wfc") == -1))
				res.append(res.length() == 0 ? "" : File.pathSeparator).append(e);
		}
		return res.toString();
	}

	/** Una carpeta nueva con un archivo de configuracion */
	public static File carpeta(String archivo, String contenido) throws Exception {
		File dir = File.createTempFile("juez", "");
		dir.delete();
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, archivo));
		out.write(contenido.getBytes("UTF-8"));
		out.close();
		return dir;
	}

	public Ejecucion(File dir, String classPath, String clase, String[] args) throws Exception {
		List cmd = new ArrayList(Arrays.asList(new String[] {
			new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classPath, clase}));
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true);
		pb.environment().put("LC_ALL", "C.UTF-8");	// los jugadores escriben en UTF-8, tambien en CI
		proceso = pb.start();
		final InputStream in = proceso.getInputStream();
		new Thread() {
			public void run() {
				byte[] buf = new byte[4096];
				try {
					for (int n; (n = in.read(buf)) != -1;)
						salida.append(new String(buf, 0, n, "UTF-8"));
				} catch (Exception e) {}
			}
		}.start();
	}

	/** Espera a que termine y devuelve el codigo de salida (o lo mata) */
	public int terminar(int segundos) throws Exception {
		if (!proceso.waitFor(segundos, TimeUnit.SECONDS))
			proceso.destroyForcibly();
		int codigo = proceso.waitFor();
		Thread.sleep(200);
		return codigo;
	}

	/** Espera a que imprima el texto, o a que termine, y devuelve lo impreso */
	public String esperar(String texto, int segundos) throws Exception {
		long fin = System.currentTimeMillis() + segundos * 1000L;
		while (salida.toString().indexOf(texto) == -1 && proceso.isAlive() && System.currentTimeMillis() < fin)
			Thread.sleep(100);
		Thread.sleep(200);
		return salida();
	}

	public void destruir() throws Exception {
		proceso.destroyForcibly().waitFor();
	}

	public boolean vivo() {
		return proceso.isAlive();
	}

	public String salida() {
		return salida.toString();
	}
}
