/*
 * Adapts an IBOAnalysisOperations implementation to the POA skeleton by forwarding each IDL
 * operation, with its arguments unchanged, to a delegate object, so the implementation need not
 * extend IBOAnalysisPOA itself. A POA given at construction overrides the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public class IBOAnalysisPOATie extends IBOAnalysisPOA
{
    // Constructors

    public IBOAnalysisPOATie (com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysisOperations delegate)
    {
        // Without a POA argument, _ob_poa_ stays null and _default_POA falls back to the inherited
        // behaviour.
        this._ob_delegate_ = delegate;
    }

    public IBOAnalysisPOATie (com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysisOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    public com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysisOperations _delegate ()
    {
        return this._ob_delegate_;
    }

    public void _delegate (com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysisOperations delegate)
    {
        // Replaces the target used by every later forwarded call.
        this._ob_delegate_ = delegate;
    }

    public org.omg.PortableServer.POA _default_POA ()
    {
        // A POA passed to the two-argument constructor takes precedence over the inherited
        // default.
        if(_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }

    /**
     * A null delegate makes each forwarded call fail with NullPointerException.
     */
    private com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysisOperations _ob_delegate_;

    private org.omg.PortableServer.POA _ob_poa_;

    // methods
    public com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisTemplate getTemplate(long _ob_a0,VNodeId _ob_a1)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // Each method passes its arguments straight through and returns or throws whatever the
        // delegate does, including ServerException.
        return _ob_delegate_.getTemplate(_ob_a0,_ob_a1);
    }

    public com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstance creatInstance(long _ob_a0,VNodeId _ob_a1,VNodeId[] _ob_a2,VNodeId[] _ob_a3,VNodeId[] _ob_a4)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.creatInstance(_ob_a0,_ob_a1,_ob_a2,_ob_a3,_ob_a4);
    }

    public com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstance getInstance(long _ob_a0,VNodeId _ob_a1)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getInstance(_ob_a0,_ob_a1);
    }

    public com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstance[] getAllInstances(long _ob_a0)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getAllInstances(_ob_a0);
    }

    public com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstanceInfo[] getInstances(long _ob_a0)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getInstances(_ob_a0);
    }

    public com.quadetro.aris.cltech.common.corba.boanalysis.VBOItemPair[] saveInstance(long _ob_a0,com.quadetro.aris.cltech.common.corba.boanalysis.VBOAnalysisInstance _ob_a1)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.saveInstance(_ob_a0,_ob_a1);
    }

    public void releaseLock(long _ob_a0,int _ob_a1)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.releaseLock(_ob_a0,_ob_a1);
    }

    public com.quadetro.aris.cltech.common.corba.boanalysis.VBOTemplateInfo[] getTemplateInfos(long _ob_a0)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getTemplateInfos(_ob_a0);
    }

    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String _ob_a0)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getArisComponent(_ob_a0);
    }

    public int getVersionNr()
    {
        // This is the one forwarded call that declares no ServerException.
        return _ob_delegate_.getVersionNr();
    }

}
