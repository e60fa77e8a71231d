/*
 * Stand-in for WFC's com.ms.wfc.core.IResourceManager, written for this project so its WFC code
 * runs on any JVM: gives the resource stored under a name.
 */
package com.ms.wfc.core;

public interface IResourceManager {
	public Object getObject(String name);
}
