/*
 * Converts VBOUserType values between the CORBA classes here and the core-package classes, in both
 * directions and for arrays. The static single-value methods route through the shared instance
 * _CNV, whose instance methods pick one of three paths by repository id: a user-defined convertor
 * from ARegistry when one is registered, a field-by-field copy for the plain VBOUserType case, or
 * the value-type convertor registered for that id. Reflection failures are rethrown as
 * UnknownException. The array overloads map null arrays to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Convertor for value VBOUserType 
 */
public class VBOUserTypeConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType convert(VBOUserType input)
    {
        // Casting to ITLObject selects the CORBA-to-core instance method; the result is then cast
        // to the core VBOUserType, so a registered convertor returning another ICLObject type ends
        // in ClassCastException here.
        return (com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)input);
    }

    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject input)
    {
        VBOUserType _input = (VBOUserType)input;
        com.quadetro.aris.common.cl.framework.ICLObject _output;
        try
        {
            if(_input == null)
                return null;
            // The lookup key is the first id the runtime object reports from _truncatable_ids, so
            // the registry decides by the object's own id rather than by this class.
            final com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_input._truncatable_ids()[0]);
            if(convertor != null)
            {
                _output = convertor.convert((com.quadetro.aris.common.cl.framework.ITLObject) _input);
            }
            else if(_input.getClass() == VBOUserTypeImpl.class)
            {
                // Reached only when the class is exactly VBOUserTypeImpl, compared with ==, so
                // subclasses skip this copy and take the registry branch. The target class name
                // comes from ARegistry.getValueTypeImplementor and is instantiated reflectively;
                // the three caught exceptions originate here.
                final com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType userType_ = (com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType)Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(_input._truncatable_ids()[0])).newInstance();
                userType_.m_NodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(_input.m_NodeId);
                userType_.m_Name = _input.m_Name;
                userType_.m_Pattern = _input.m_Pattern;
                userType_.m_iStyleId = _input.m_iStyleId;
                userType_.m_calcNode = VBOCalcNodeConvertor.convert(_input.m_calcNode);
                // m_iKind comes from the VBOItemType base and is copied along with the five fields
                // declared in VBOUserType.
                userType_.m_iKind = _input.m_iKind;
                _output = userType_;
            }
            else
            {
                // Every other class, such as a subclass of VBOUserTypeImpl, goes to the convertor
                // registered for its id.
                _output = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_input._truncatable_ids()[0]).convert((com.quadetro.aris.common.cl.framework.ITLObject) _input);
            }
            return _output;
        }
        catch(IllegalAccessException ex)
        {
            // Checked reflection exceptions are wrapped in UnknownException with the original as
            // cause.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch(InstantiationException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch(ClassNotFoundException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
    }

    public static VBOUserType convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType input)
    {
        // Casting to ICLObject selects the core-to-CORBA instance method.
        return (VBOUserType)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)input);
    }

    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject input)
    {
        com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType _input = (com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType)input;
        com.quadetro.aris.common.cl.framework.ITLObject _output;
        try
        {
            if(_input == null)
                return null;
            // This direction keys on _getCLID() instead of the truncatable ids.
            final com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(_input._getCLID());
            if(convertor != null)
            {
                _output = convertor.convert(_input);
            }
            else if("IDL:boanalysis/VBOUserType:1.0".equals(_input._getCLID()))
            {
                // Here the branch is chosen by id string, not by class: a CLID equal to the
                // VBOUserType id always yields a new VBOUserTypeImpl built by copying fields, with
                // the node id and calc node converted by their own convertors.
                final VBOUserTypeImpl userType_ = new VBOUserTypeImpl();
                userType_.m_NodeId = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(_input.m_NodeId);
                userType_.m_Name = _input.m_Name;
                userType_.m_Pattern = _input.m_Pattern;
                userType_.m_iStyleId = _input.m_iStyleId;
                userType_.m_calcNode = VBOCalcNodeConvertor.convert(_input.m_calcNode);
                userType_.m_iKind = _input.m_iKind;
                _output = userType_;
            }
            else
            {
                // Other ids are handed to the value-type convertor registered under that CLID.
                _output = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(_input._getCLID()).convert(_input);
            }
            return _output;
        }
        catch(IllegalAccessException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch(InstantiationException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch(ClassNotFoundException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
    }

    public static VBOUserType[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[] input)
    {
        // A null array gives a zero-length array; null elements stay null through the single-value
        // convert.
        if(input == null)
            return new VBOUserType[0];
        VBOUserType[] output = new VBOUserType[input.length];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static VBOUserType[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[][] input)
    {
        if(input == null)
            return new VBOUserType[0][];
        // Only the outer dimension is allocated; rows come from the one-dimensional overload, so a
        // null row becomes an empty row.
        VBOUserType[][] output = new VBOUserType[input.length][];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[] convert(VBOUserType[] input)
    {
        if(input == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[0];
        // Same null-to-empty rule in the CORBA-to-core direction.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[] output = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[input.length];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[][] convert(VBOUserType[][] input)
    {
        if(input == null)
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[0][];
        // Rows are converted one by one, so null rows turn into zero-length rows.
        com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[][] output = new com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType[input.length][];
        for(int i=0; i< input.length; i++)
            output[i] = convert(input[i]);
        return output;
    }

    /**
     * Shared instance used by the static convert methods; it is initialized when the class is,
     * before any static method body runs.
     */
    static VBOUserTypeConvertor _CNV = new VBOUserTypeConvertor();
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType _JAVA_TYPE;
    public static VBOUserType _CORBA_TYPE;
}
