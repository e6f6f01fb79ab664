/*
 * Three searchable item kinds with codes 0 to 2: model, object definition and group. Each constant
 * registers itself at its code, so from_int returns the shared instance.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

/**
 * Kind of the item to be searched.
 */
public class ItemKind implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 8194099979399435800L;

	protected ItemKind(int value_)
	{
		values_[value_] = this;
		this.value_ = value_;
	}
	public int value()
	{
		return value_;
	}
	public static ItemKind from_int(int i)
	{
		// from_int(2) returns IK_GROUP, and from_int(3) fails this check and throws
		// IllegalArgumentException.
		if(i < values_.length)
			return values_[i];
		else
			throw new IllegalArgumentException("Value (" + i + ") out of range");
	}

	/**
	 * The array must be declared before the constants, because their constructors store into it
	 * during static initialization.
	 */
	private static ItemKind values_[] = new ItemKind[3];
	private int value_;

	public static final int _IK_MODEL = 0;
	public static final ItemKind IK_MODEL = new ItemKind(0);
	public static final int _IK_OBJDEF = 1;
	public static final ItemKind IK_OBJDEF = new ItemKind(1);
	public static final int _IK_GROUP = 2;
	public static final ItemKind IK_GROUP = new ItemKind(2);
}
