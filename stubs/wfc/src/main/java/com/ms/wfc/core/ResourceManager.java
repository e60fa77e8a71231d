/*
 * Stand-in for WFC's com.ms.wfc.core.ResourceManager, written for this project so its WFC code
 * runs on any JVM. The stand-in has no resource files (WFC kept them beside the form's class), so
 * getObject gives null for every name.
 */
package com.ms.wfc.core;

public class ResourceManager implements IResourceManager {
	public ResourceManager(Object owner, String name) {
	}

	public Object getObject(String name) {
		return null;
	}
}
