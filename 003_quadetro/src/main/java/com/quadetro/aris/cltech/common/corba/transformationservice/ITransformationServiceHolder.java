package com.quadetro.aris.cltech.common.corba.transformationservice;

/**
 * Holder class for : ITransformationService
 */
final public class ITransformationServiceHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ITransformationService value
     */
    public com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService value;

    /**
     * Default constructor
     */
    public ITransformationServiceHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public ITransformationServiceHolder(com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService initial)
    {
        value = initial;
    }

    /**
     * Read ITransformationService from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // This replaces value with whatever the stream holds, which is null for a nil reference.
        value = ITransformationServiceHelper.read(istream);
    }

    /**
     * Write ITransformationService into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // This writes the current value, which is still null after the default constructor.
        ITransformationServiceHelper.write(ostream,value);
    }

    /**
     * Return the ITransformationService TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The holder reports the same cached TypeCode that the helper uses for Any insertion.
        return ITransformationServiceHelper.type();
    }

}
