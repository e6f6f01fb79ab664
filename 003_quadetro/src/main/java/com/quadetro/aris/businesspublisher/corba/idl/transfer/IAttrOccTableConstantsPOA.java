/*
 * Serves as the base class for servants of IAttrOccTableConstants. _this turns the servant into a
 * typed reference through the helper's narrow, and _all_interfaces reports the single repository
 * id.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public abstract class IAttrOccTableConstantsPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IAttrOccTableConstantsOperations
{
    /**
     * Narrows the servant's object reference to the interface; the ORB-taking overload below does
     * the same against a given ORB.
     */
    public IAttrOccTableConstants _this() {
        return IAttrOccTableConstantsHelper.narrow(super._this_object());
    }

    public IAttrOccTableConstants _this(org.omg.CORBA.ORB orb) {
        return IAttrOccTableConstantsHelper.narrow(super._this_object(orb));
    }

    /**
     * The one repository id this servant supports; it must match
     * IAttrOccTableConstantsHelper.id().
     */
    static final String[] _ob_ids_ = {"IDL:transfer/IAttrOccTableConstants:1.0"};

    /**
     * Returns the same array for every POA and object id.
     */
    @Override
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid) { return _ob_ids_; }

    // The interface declares no operations, so every request is rejected.
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
}
