package com.quadetro.aris.server.bl.common.reportobjects;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Iterator;
import java.util.LinkedList;

public interface IClientInfoSupport
{
    /**
     * Pairs one occurrence with the info text to show for it; entries of this type fill
     * m_OccTextList.
     */
    public static class AOccAndText
    {
        /** occurrence */
        public IOID m_OccOID;
        
        /** the text */
        public String m_sText;
    }
    
    /**
     * One client command, selected by n_infoType; the factory methods below set the type, the
     * model OID and an empty text list.
     */
    public static class AReportClientTransfer
    {
        /**
         * The codes are plain values, not bit flags: INFO_UPDATE is 3, which equals INFO_OCCTEXT |
         * INFO_OPENMODEL, so they cannot be combined.
         */
        public static final int INFO_OCCTEXT = 1;
        public static final int INFO_OPENMODEL = 2;
        public static final int INFO_CLEAR_ALL_INFOTIPS = 4;
        public static final int INFO_UPDATE = 3;
        
        /** type of this object */
        public int n_infoType;

        /** the model */
        public IOID m_oidModel;

        /** texts */
        public LinkedList m_OccTextList;

        /**
         * Create an info object for sending an open model command to client.
         * 
         * @param oidModel OID of the model to open
         * 
         * @return new instance
         */
        public static AReportClientTransfer createOpenModel(IOID oidModel)
        {
            AReportClientTransfer openModel = new AReportClientTransfer();
            openModel.n_infoType = AReportClientTransfer.INFO_OPENMODEL;
            openModel.m_oidModel = oidModel;
            // Every factory creates an empty list. An instance made with the bare constructor
            // keeps a null list, and the add and drop methods then silently do nothing.
            openModel.m_OccTextList = new LinkedList();

            return openModel;
        }
        
        /**
         * Create an info object for sending a refresh command to client.
         * 
         * @param oidModel OID of the model to refresh
         * @return new instance
         */
        public static AReportClientTransfer createRefresh(IOID oidModel)
        {
            AReportClientTransfer openModel = new AReportClientTransfer();
            openModel.n_infoType = AReportClientTransfer.INFO_UPDATE;
            openModel.m_oidModel = oidModel;
            openModel.m_OccTextList = new LinkedList();

            return openModel;
        }

        /**
         * Creates an object that can be used to clear all infos
         * @param oidModel OID of the model
         * @return new instance
         */
        public static AReportClientTransfer createClearAllExistingInfoTips(IOID oidModel)
        {
            AReportClientTransfer openModel = new AReportClientTransfer();
            openModel.n_infoType = AReportClientTransfer.INFO_CLEAR_ALL_INFOTIPS;
            openModel.m_oidModel = oidModel;
            openModel.m_OccTextList = new LinkedList();

            return openModel;
        }

        /**
         * Creates an object that carries info texts for occurrences
         * @param oidModel OID of the model
         * @return new instance
         */
        public static AReportClientTransfer createInfoMark(IOID oidModel)
        {
            AReportClientTransfer openModel = new AReportClientTransfer();
            openModel.n_infoType = AReportClientTransfer.INFO_OCCTEXT;
            openModel.m_oidModel = oidModel;
            openModel.m_OccTextList = new LinkedList();

            return openModel;
        }

        /**
         * Add a single new info text.
         * 
         * @param occ occOid/Text 
         */
        public void addInfoMark(AOccAndText occ)
        {
            if(m_OccTextList != null)
            {
                m_OccTextList.add(occ);
            }
        }
        
        /**
         * drop all infos.
         */
        public void dropAllInfoMarks()
        {
            if (m_OccTextList != null)
            {
                m_OccTextList.clear();
            }
        }
        
        /**
         * drop a specific info (occurrence) 
         * @param oidOccurrence OID of the occurrence
         */
        public void dropInfoMark(IOID oidOccurrence)
        {
            if (m_OccTextList != null)
            {
                for (Iterator it = m_OccTextList.iterator(); it.hasNext();)
                {
                    AOccAndText current = (AOccAndText) it.next();
                    // Only the first entry with this occurrence is removed. Removing through the
                    // list instead of the iterator works only because the loop breaks right after.
                    // An entry with a null m_OccOID throws here.
                    if (current.m_OccOID.equals(oidOccurrence))
                    {
                        m_OccTextList.remove(current);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns array of specific objects that declare client informations 
     * for specific active objects (e.g. highlight model occurrences with info tips, etc.).
     * 
     * @return objects with embedded client information
     */
    public AReportClientTransfer[] getClientInfo();
}
