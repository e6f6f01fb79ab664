/*
 * Models an edge between two log-net elements read from the import. Both endpoints are resolved
 * through the log-net manager when the object is built, and the edge is stored in the project by
 * writeToDB. Either constructor fails with import error code 1 if an endpoint id is unknown, so a
 * built connection has both endpoints. writeToDB reuses an existing child edge between the
 * endpoints' OIDs or creates one, registers it with the manager's set instance and keeps the
 * resulting OID.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.common.AExceptionFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOProgressState;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * diese Klasse verbindet bzw. repraesentiert eine Relation zwischen einem LogObjekt und einem LogNet Objekt.
 * Die Relation kann auch zwischen zwei LogNet Objekten sein.
 */
public class ABOImportTreeConnection extends ABOImportLogNetElement
{
    ABOImportLogNetElement m_SourceElement;
    ABOImportLogNetElement m_DestinationElement;

    /**
     *
     * @param anAttributes Attributes
     *
     * @throws ABOException
     */
    public ABOImportTreeConnection(Attributes anAttributes, ABOImportLogNetManager aLogNetManager)
        throws ABOException
    {
        super(anAttributes);
        // Both ids are parsed before the try block, so a missing or non-numeric Dest or Src
        // attribute escapes as NumberFormatException rather than as an import exception.
        int destinationID = Integer.parseInt(anAttributes.getValue("Dest"));
        int sourceID = Integer.parseInt(anAttributes.getValue("Src"));

        try{
            // The destination is resolved first, so when both ids are unknown the failure comes
            // from the destination lookup.
            m_DestinationElement = aLogNetManager.getNetObj(destinationID);
            if (m_DestinationElement == null)
            {
                String message = internalToString(sourceID, destinationID);
                throw new ABOImportException(1L,  message);
            }


            m_SourceElement = aLogNetManager.getNetObj(sourceID);
            if (m_SourceElement == null)
            {
                String message = internalToString(sourceID, destinationID);
                throw new ABOImportException(1L,  message);
            }


        }
        catch(Exception e)
        {
            // Any failure inside the try, including the two not-found exceptions thrown above, is
            // passed to the exception factory together with a new code 1 import exception and
            // rethrown.
            String message = internalToString(sourceID, destinationID);

            if (m_DestinationElement == null)
                throw (ABOImportException) AExceptionFactory.createException(
                    new ABOImportException(1L,  message), e);
            else
                throw (ABOImportException) AExceptionFactory.createException(
                    new ABOImportException(1L,  message), e);
        }
    }

    public ABOImportTreeConnection(int aSourceId, int aDestinationId, ABOImportLogNetManager aLogNetManager)
        throws ABOException
    {
        super(null);
        // The id is the negated destination id, for example destination 42 gives -42. It is set
        // before the lookups so that the error message built from getId already carries it.
        setId(-1 * aDestinationId);

        // Here lookup failures are not wrapped and propagate as thrown.
        m_DestinationElement = aLogNetManager.getNetObj(aDestinationId);
        if (m_DestinationElement == null)
        {
            String message = internalToString(aSourceId, aDestinationId);
            throw new ABOImportException(1L,  message);
        }

        m_SourceElement = aLogNetManager.getNetObj(aSourceId);
        if (m_SourceElement == null)
        {
            String message = internalToString(aSourceId, aDestinationId);
            throw new ABOImportException(1L,  message);
        }
    }

    public ABOImportLogNetElement getSourceObject()
    {
        return m_SourceElement;
    }

	public ABOImportLogNetElement getDestinationObject()
	{
		return m_DestinationElement;
	}

	private String internalToString(int sourceID, int destinationID)
    {
        ABOImportXMLStr lXMLTags = ABOImportXMLStr.instance();

        ArrayList tempList = new ArrayList(lXMLTags.getAttributeCount(4));

        // The message lists this connection's own id first, then the source id and the destination
        // id.
        tempList.add(String.valueOf(getId()));
		tempList.add(String.valueOf(sourceID));
		tempList.add(String.valueOf(destinationID));

        return lXMLTags.createMsgEmptyTag(4, tempList);
    }

    public String toString(ABOTypeNameManager aTypeNameManager)
    {
        return internalToString(getSourceObject().getId(),getDestinationObject().getId());
    }


    /**
     *
     * @param aLogNetMgr ABOImportLogNetManager
     *
     * @throws ABOException
     *
     * @return int
     */
    public int writeToDB(ABOImportLogNetManager aLogNetMgr, ABOImportCalcNodeManager aCalcNodeManager, ABOProgressState aProgressBar)
            throws ABOException
    {
        // Both endpoints must already hold their OIDs for an edge to be stored. A null OID counts
        // as a match in isSubjectFolder, and the method then returns 0.
        IOID dstOID = m_DestinationElement.getOID();
        IOID srcOID = m_SourceElement.getOID();
        IOID connOID = null;

        // connections touching a subject folder are not written
        if( isSubjectFolder(dstOID) || isSubjectFolder(srcOID) )
            return 0;


        // Reusing an existing edge means that importing the same source and destination pair twice
        // keeps a single project edge.
        if( (connOID = aLogNetMgr.getProject().getChildHedge(srcOID, dstOID)) == null)
        {
            connOID = aLogNetMgr.getProject().createChildHEdge(false, srcOID, dstOID);
        }

        aLogNetMgr.getProject().addTreeSubjectToSetInstance(connOID, aLogNetMgr.getSetInstanceID());

        setOID(connOID);

        // 1 is returned for a stored connection and 0 for a skipped one.
        return 1;
    }

    private static boolean isSubjectFolder(IOID oid)
    {
        if(oid == null)
            return true;
        return oid.getTableID() == 20;
    }
}
