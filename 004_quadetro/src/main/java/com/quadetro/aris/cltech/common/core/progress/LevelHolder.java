/*
 * Serializable holder with one public, replaceable Level field; the no-argument constructor leaves
 * it null.
 */
package com.quadetro.aris.cltech.common.core.progress;

public class LevelHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 3400336879461464718L;
	public Level value;
	
	public LevelHolder()
	{} 

	public LevelHolder(Level value)
	{
		this.value = value;
	}
}
