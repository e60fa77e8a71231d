/*
 * Shows an optional splash on a background thread, waits Const.SPLASH_DELAY ms, then runs
 * CeritosMain.main by reflection with the same arguments.
 */
package edu.pelnevan.Torneo;

import java.lang.reflect.Method;

public class Ceritos {
	public static void main(String[] args) throws Exception {
		// chequeo de parametros
		boolean bShowSplash = true;
		if (args.length != 0)
			if ( args[0].equalsIgnoreCase("-nosplash"))
				bShowSplash = false;

		// splash
		if (bShowSplash) {
			Thread splash =	new Thread(new Runnable() {
				public void run() {
					boolean ok = false;
					try {
						Class.forName("edu.pelnevan.Torneo.WFCSplash").newInstance();
						ok = true;
					} catch (Throwable t) {}
					// Falls back to AWTSplash only when WFCSplash fails to load or construct.
					if (! ok) {
						try {
							Class.forName("edu.pelnevan.Torneo.AWTSplash").newInstance();
						} catch (Throwable t2) {}
					}
				}
			});
			splash.start();
			Thread.sleep(Const.SPLASH_DELAY);
		}

		// juega
		String cName = "edu.pelnevan.Torneo.CeritosMain";
		try {
			Method cMain = Class.forName(cName).getMethod("main", new Class[] { String[].class });
			// Arguments, including -nosplash, pass through unchanged; any failure to find or run
			// CeritosMain.main exits with status 1.
			cMain.invoke(null, new Object [] { args });
		} catch (Exception x) {
			x.printStackTrace();
			System.exit(1);
		}
	}

}
