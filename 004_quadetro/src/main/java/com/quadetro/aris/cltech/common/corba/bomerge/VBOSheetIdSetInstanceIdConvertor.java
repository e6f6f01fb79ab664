/*
 * Converts the value type between its CORBA form and the same-named type under
 * common.core.bomerge, as an IConvertor. Static entry points cast their argument to the framework
 * interface and hand it to the shared instance _CNV, so that one of the two instance methods is
 * chosen. Each instance method checks in order: a user-defined convertor registered for the type's
 * id, then an exact-type match whose two node ids are copied field by field, then the value-type
 * convertor the registry holds for that id. Reflection failures during that search are rethrown
 * wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOSheetIdSetInstanceIdConvertor implements IConvertor {

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId _JAVA_TYPE;

    public static VBOSheetIdSetInstanceId _CORBA_TYPE;

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId convert(VBOSheetIdSetInstanceId t){
        // The cast to ITLObject picks the instance overload for the CORBA-to-core direction.
        return (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId)_CNV.convert((ITLObject)t);
    }

    public ICLObject convert(ITLObject o){
        VBOSheetIdSetInstanceId t = (VBOSheetIdSetInstanceId)o;
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId c;
 

        try{
            // Checked first, because each lookup below calls a method on t.
            if(t==null) return null;

            // The registry key is the first truncatable id, which is this type's repository id; a
            // registered user convertor takes over the whole conversion.
            IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor(t._truncatable_ids()[0]);
            if (userDefinedConvertor != null)
                return userDefinedConvertor.convert(o);

            // The class is compared exactly, so a subclass of the implementation skips this branch
            // and goes to the registry convertor below.
            if(t.getClass()==VBOSheetIdSetInstanceIdImpl.class){
                // implementation class of the value type is looked up in the registry
                c = (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId) Class.forName(ARegistry.getValueTypeImplementor(t._truncatable_ids()[0])).newInstance();
 
                // The nested node ids go through VNodeIdConvertor, so they are converted as well,
                // not shared.
                c.m_SheetId = VNodeIdConvertor.convert(t.m_SheetId);
                c.m_SetInstanceId = VNodeIdConvertor.convert(t.m_SetInstanceId);
                return c;
            }
            // Other implementation classes are handled by whatever convertor the registry maps to
            // this id.
            return ARegistry.getValueTypeConvertor(t._truncatable_ids()[0]).convert(o);

        } catch (IllegalAccessException e) {
            // Checked reflection failures from forName and newInstance become UnknownException, so
            // callers see one unchecked type.
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    public static VBOSheetIdSetInstanceId convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId o){
        // The cast to ICLObject picks the core-to-CORBA instance overload.
        return (VBOSheetIdSetInstanceId)_CNV.convert((ICLObject)o);
    }
    
    public ITLObject convert(ICLObject o){
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId t = (com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId)o;
        VBOSheetIdSetInstanceId c;

        try{
            if(t==null) return null;
            // In this direction the registry key comes from _getCLID on the core object.
            IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor(t._getCLID());
            if(userDefinedConvertor!=null)
                return userDefinedConvertor.convert(t);

            // The literal matches the helper's repository id; only that exact id is built directly
            // as VBOSheetIdSetInstanceIdImpl.
            if("IDL:bomerge/VBOSheetIdSetInstanceId:1.0".equals(t._getCLID())){
                c = new VBOSheetIdSetInstanceIdImpl();
 
                c.m_SheetId = VNodeIdConvertor.convert(t.m_SheetId);
                c.m_SetInstanceId = VNodeIdConvertor.convert(t.m_SetInstanceId);
                return (com.quadetro.aris.common.cl.framework.ITLObject) c;
            }

             // Any other CLID goes to the registry's value-type convertor for that id.
             return ARegistry.getValueTypeConvertor(t._getCLID()).convert(t);

        } catch (IllegalAccessException e) {
            throw new UnknownException(e);
        } catch (InstantiationException e) {
            throw new UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    public static VBOSheetIdSetInstanceId[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[] t){
        // A null array gives an empty array; null elements become null through the single-value
        // path.
        if (t == null) return new VBOSheetIdSetInstanceId[0];
        VBOSheetIdSetInstanceId[] c = new VBOSheetIdSetInstanceId[t.length];
        for (int i=0,len=t.length; i<len;i++) {
            c[i] = convert(t[i]);
        }
        return c;     
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row.
     */
    public static VBOSheetIdSetInstanceId[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[][] t){
        if (t == null) return new VBOSheetIdSetInstanceId[0][];
        VBOSheetIdSetInstanceId[][] c = new VBOSheetIdSetInstanceId[t.length][];
        for (int i=0,len=t.length; i<len;i++) {
            c[i] = convert(t[i]);
        }
        return c;     
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[] convert(VBOSheetIdSetInstanceId[] c){
        if (c == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[] t = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[c.length];
        for (int i=0,len=c.length; i<len;i++) {
            t[i] = convert(c[i]);
        }
        return t;     
    }

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[][] convert(VBOSheetIdSetInstanceId[][] c){
        if (c == null) return new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[][] t = new com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdSetInstanceId[c.length][];
        for (int i=0,len=c.length; i<len;i++) {
            t[i] = convert(c[i]);
        }
        return t;     
    }

    /**
     * Shared instance that every static convert method delegates to; it is set during class
     * initialization, before any static call can run.
     */
    static VBOSheetIdSetInstanceIdConvertor _CNV = new VBOSheetIdSetInstanceIdConvertor();

}
