/*
 * Lets an object that only implements IBODesignerOperations serve CORBA requests. The inherited
 * _invoke dispatches to the operation methods here, and each of them forwards unchanged to the
 * delegate. The delegate can be replaced at run time, and an optional POA overrides the default
 * one.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

public class IBODesignerPOATie extends IBODesignerPOA
{

    // Member-Datendeklaration

    private IBODesignerOperations _ob_delegate_;
    /**
     * Null unless the two-argument constructor was used, in which case _default_POA falls back to
     * Servant's default.
     */
    private POA _ob_poa_;

    // Konstruktoren

    public IBODesignerPOATie(IBODesignerOperations delegate)
    {
        super();
        // The delegate is not checked here, so a null delegate makes every later operation fail
        // with a NullPointerException.
        _ob_delegate_ = delegate;
    }

    public IBODesignerPOATie(IBODesignerOperations delegate,
                             POA poa)
    {
        super();
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    // Methoden

    public IBODesignerOperations _delegate()
    {
        return _ob_delegate_;
    }

    public void _delegate(IBODesignerOperations delegate)
    {
        // Replaces the target that all later operation calls are forwarded to.
        _ob_delegate_ = delegate;
    }

    public POA _default_POA()
    {
        // Returns the POA given at construction, or Servant's default POA when none was given.
        if (_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }

    public VOldSymbolInfo[] getAllSymbols(long dbSessionId) throws ServerException
    {
        // Arguments and results pass through without conversion, and any ServerException from the
        // delegate propagates unchanged to _invoke.
        return _ob_delegate_.getAllSymbols(dbSessionId);
    }

    public VSymbolInfo[] getAllSymbolsEx(long dbSessionId) throws ServerException
    {
        return _ob_delegate_.getAllSymbolsEx(dbSessionId);
    }

    public VSubjectInfo[] getSubjectInfos(long dbSessionId, VNodeId[] nodes) throws ServerException
    {
        return _ob_delegate_.getSubjectInfos(dbSessionId, nodes);
    }

    public VNodeId[] getSiblings(long dbSessionId, VNodeId node, VNodeId[] excludedSiblings, boolean includeAnalysisGroups) throws ServerException
    {
        return _ob_delegate_.getSiblings(dbSessionId, node, excludedSiblings, includeAnalysisGroups);
    }

    public VNodeId getAnalysisGroup(long dbSessionId, VNodeId node) throws ServerException
    {
        return _ob_delegate_.getAnalysisGroup(dbSessionId, node);
    }

    public VSubjectItem[] searchSubjects(long dbSessionId, VNodeId[] sourceNodes, VNodeId[] targetNodes, VNodeId[] sourceDigraphTypes, boolean fullTargets) throws ServerException
    {
        return _ob_delegate_.searchSubjects(dbSessionId, sourceNodes, targetNodes, sourceDigraphTypes, fullTargets);
    }

    public IArisComponent getArisComponent(String compName) throws ServerException
    {
        return _ob_delegate_.getArisComponent(compName);
    }

    public int getVersionNr()
    {
        return _ob_delegate_.getVersionNr();
    }

} // class IBODesignerPOATie
