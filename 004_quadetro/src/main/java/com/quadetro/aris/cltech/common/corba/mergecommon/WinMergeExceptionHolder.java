/*
 * Lets CORBA streams read and write a WinMergeException by reference, with _read, _write and _type
 * all delegating to WinMergeExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Holder for WinMergeException
 */
public final class WinMergeExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public WinMergeException value;

    public WinMergeExceptionHolder()
    {
    }

    public WinMergeExceptionHolder(WinMergeException that)
    {
   	this.value = that;
    }



    /**
     * _read replaces value with a new exception decoded from the stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream ins) 
    {
   	value = WinMergeExceptionHelper.read(ins);
    }

    public void _write(org.omg.CORBA.portable.OutputStream outs) 
    {
   	WinMergeExceptionHelper.write(outs, value);
    }

    public org.omg.CORBA.TypeCode _type() {
   	return WinMergeExceptionHelper.type();
    }

}
