/*
 * Stand-in for WFC's com.ms.wfc.app.Application, written for this project so its WFC code runs on
 * any JVM: run(form) blocks until the form is closed, as WFC's message loop does.
 */
package com.ms.wfc.app;

import com.ms.wfc.ui.Form;

public class Application {
	public static void run(Form form) {
		form.showDialog();
	}
}
