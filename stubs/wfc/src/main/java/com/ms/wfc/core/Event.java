/*
 * Stand-in for WFC's com.ms.wfc.core.Event, written for this project so its WFC code runs on any
 * JVM: the argument passed to event handlers; it carries nothing.
 */
package com.ms.wfc.core;

public class Event {
}
