package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.progress.IProgress;

import java.rmi.RemoteException;

/**
     * IDeleteServiceResult  EJB stub interface.
     */
    public interface IDeleteServiceResult extends IProgress{


        /**
         * @param  key
         * @return VSOIDWithType[] -  the objects reported by the delete action
         * @throws java.rmi.RemoteException
         */
        public VSOIDWithType[] getDeletedObjects(java.lang.String key) 
                throws RemoteException;


}
