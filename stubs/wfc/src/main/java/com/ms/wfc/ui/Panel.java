/*
 * Stand-in for WFC's com.ms.wfc.ui.Panel, written for this project so its WFC code runs on any
 * JVM: a control that holds child controls (kept by Control).
 */
package com.ms.wfc.ui;

public class Panel extends Control {
}
