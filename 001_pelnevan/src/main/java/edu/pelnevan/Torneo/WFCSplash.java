/*
 * Borderless, topmost splash form built on Microsoft WFC that shows the resource image
 * "splash_image" and closes itself when its timer fires after SPLASH_DELAY ms. Construction
 * blocks: init shows the form as a modal dialog, so the constructor returns only after the timer
 * closes it.
 */
package edu.pelnevan.Torneo;

import com.ms.wfc.app.Application;
import com.ms.wfc.app.Timer;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Bitmap;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.Point;

public class WFCSplash extends Form {
	public static int SPLASH_DELAY = 7000;

	Container components = new Container();
	PictureBox splash = new PictureBox();
	Timer  timer   = new Timer(components);

	public WFCSplash () {
		initForm();
		init();
	}

	private void initForm() {
		IResourceManager resources = new ResourceManager(this,"WFCSplash");
		this.setText("WFCSplash");
		this.setAutoScaleBaseSize(new Point(5, 13));
		this.setBorderStyle(0);
		this.setClientSize(new Point(397, 560));
		this.setShowInTaskbar(false);
		this.setStartPosition(1);
		this.setTopMost(true);
		splash.setDock(5);
		splash.setSize(new Point(397, 560));
		splash.setTabIndex(0);
		splash.setTabStop(false);
		splash.setText("pictureBox1");
		splash.setImage((Bitmap)resources.getObject("splash_image"));
		// the handler is looked up by name
		timer.addOnTimer(new EventHandler(this, "timer_timer"));
		this.setNewControls(new Control[] {
			splash
		});
	}

	public static void main(String args[])
	{
		Application.run(new WFCSplash());
	}

	public void dispose() {
		super.dispose();
		// The timer was created inside this container, so disposing the container releases the
		// timer too.
		components.dispose();
	}

	private void timer_timer(Object sender, Event e) {
		// Disabling first makes the tick fire only once.
		timer.setEnabled(false);
		this.close();
	}

	private void init() {
		timer.setInterval(SPLASH_DELAY);
		timer.setEnabled(true);
		timer.start();
		this.showDialog();
		System.out.println("aaa");
	}
}
