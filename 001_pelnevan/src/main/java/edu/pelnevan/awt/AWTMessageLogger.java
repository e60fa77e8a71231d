package edu.pelnevan.awt;

import edu.pelnevan.CommunicationManager.IStreamListener;
import edu.pelnevan.CommunicationManager.ScreenLogger;

public class AWTMessageLogger implements IStreamListener {
	private ScreenLogger logger;
	private boolean isUpper;
	private String messagePrepend;
	private boolean isClosed = false;

	public void close() {
		logger.doClose();
		isClosed = true;
	}
		
	public AWTMessageLogger(ScreenLogger logger, String messagePrepend, boolean isUpper) {
		this.logger = logger;
		this.messagePrepend = messagePrepend;
		this.isUpper = isUpper;
	}
		
	public void messageProcessed(String msg) {
		if (isClosed) return;
		if (isUpper) logger.addUpperLine(messagePrepend+msg);
		else logger.addLowerLine(messagePrepend+msg);
	}
}
