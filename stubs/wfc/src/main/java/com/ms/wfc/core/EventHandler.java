/*
 * Stand-in for WFC's com.ms.wfc.core.EventHandler, written for this project so its WFC code runs
 * on any JVM: calls the method of the target named in the constructor, with parameters
 * (Object source, Event e). The method is looked up by reflection among the target class's own
 * methods, private ones included.
 */
package com.ms.wfc.core;

import java.lang.reflect.Method;

public class EventHandler {
	private Object target;
	private Method method;

	public EventHandler(Object target, String methodName) {
		this(target, methodName, Event.class);
	}

	protected EventHandler(Object target, String methodName, Class eventClass) {
		this.target = target;
		try {
			method = target.getClass().getDeclaredMethod(methodName, new Class[] {Object.class, eventClass});
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("No existe el handler: " + methodName);
		}
		method.setAccessible(true);
	}

	public void invoke(Object source, Event e) {
		try {
			method.invoke(target, new Object[] {source, e});
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
