package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: BRDesignerVocabularyExportResultProgress
 */
public interface IBRDesignerVocabularyExportResultProgressHome extends EJBHome {
    /**
     * Creates a default instance of Enterprise Bean: BRDesignerVocabularyExportResultProgress
     */
    IBRDesignerVocabularyExportResultProgress create() throws RemoteException, CreateException;

}
