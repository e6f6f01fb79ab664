/*
 * Holds one parsed schema: its name, version, record implementation package and the metadata of
 * its object types. Readers in this package fill it through the package-private setters and
 * addObjectMetadata, which indexes each entry by lower-cased name and by OTID and appends it to an
 * ordered list. Lookups by name or OTID throw AObjectMetadataNotFoundException when nothing
 * matches. The list order gives each entry its order number, which compareObjectTypes compares.
 */
package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

/**
 * @stereotype interface implementation
 *
 *
 */
public class ASchema implements ISchema
{
	private String									   m_sName;
	
	private int										   m_nVersion;

    // BEGINN: Objektmetadaten -----------------------------------------------------------------------

    private IObjectMetadata[]                          m_arObjectMetadata =
            null;

    /**
     * Keys are names lower-cased with Locale.US, so "Order" and "ORDER" share one entry; a later
     * entry with the same name replaces the earlier one here.
     */
    private HashMap<String, IObjectMetadata>           m_mapObjectTypeName2ObjectMetadata =
            new HashMap<String, IObjectMetadata>();

    private HashMap<Integer, IObjectMetadata>          m_mapOTID2ObjectMetadata =
            new HashMap<Integer, IObjectMetadata>();

    /**
     * Insertion order; an entry's index here equals the order number addObjectMetadata assigns to
     * it.
     */
    private LinkedList<IObjectMetadata>                m_listSortedObjectMetadata =
            new LinkedList<IObjectMetadata>();

    // END: Objektmetadaten --------------------------------------------------------------------------

    private String                                     m_sRecordImplementationClassPackage =
            "";


	public ASchema() {}


    @Override
    public String getName() {
        return m_sName;
    }

    @Override
    public int getVersion() {
        return m_nVersion;
    }

    @Override
    public boolean isCurrentVersion() {
        // Asks the ASchemaManager singleton whether this name and version are current; a schema
        // the manager does not know counts as not current.
        try
        {
            return ASchemaManager.theInstance().isCurrentVersion(m_sName, m_nVersion);
        }
        catch(ASchemaNotFoundException eX)
        {
            return false;
        }
    }


    @Override
    public IObjectMetadata[] getObjectMetadata()
    {
        // The array is built from the list on the first call and then returned as is on each later
        // call.
        if (m_arObjectMetadata == null)
        {
            m_arObjectMetadata = m_listSortedObjectMetadata.toArray(new IObjectMetadata[m_listSortedObjectMetadata.size()]);
        }

        return m_arObjectMetadata;
    }

    @Override
    public IObjectMetadata getObjectMetadata(int nOTID) throws AObjectMetadataNotFoundException
    {
        IObjectMetadata result = m_mapOTID2ObjectMetadata.get(new Integer(nOTID));
        if (result == null) {
            throw new AObjectMetadataNotFoundException("object type "+nOTID+" not found", null);
        }
        return result;
    }

    @Override
    public IObjectMetadata getObjectMetadata(String sObjectTypeName) throws AObjectMetadataNotFoundException
    {
        // Objekttypnamen sind nicht case-sensitiv

        IObjectMetadata result = m_mapObjectTypeName2ObjectMetadata.get(
                sObjectTypeName.toLowerCase(Locale.US));
        
        if (result == null) {
            throw new AObjectMetadataNotFoundException("object type "+sObjectTypeName+" not found", null);
        }

        return result;
    }

    @Override
    public int compareObjectTypes(IObjectMetadata obj1, IObjectMetadata obj2) {

        if (obj1 == obj2) {
            // dasselbe Objekt
            return 0;
        }

        // Both arguments must be AObjectMetadata instances, or the cast throws ClassCastException.
        // Example: entries added first and third have order numbers 0 and 2, so the result is -1.
        int     nOrder1     = ((AObjectMetadata)obj1).getOrderNum();
        int     nOrder2     = ((AObjectMetadata)obj2).getOrderNum();

        if (nOrder1 < nOrder2) {
            return -1;
        }

        if (nOrder1 > nOrder2) {
            return +1;
        }

        // sollte nicht sein!
        return 0;
    }

	@Override
	public void verifyConstantDefintionClass(Class<?> class1)
	{
		// keine Prüfung
	}


    void addObjectMetadata(IObjectMetadata om)
    {
        // Objekttypnamen sind nicht case-sensitiv

        m_mapObjectTypeName2ObjectMetadata.put(om.getName().toLowerCase(Locale.US), om);

        // Steps run in order: both maps, then the order number taken from the list size before the
        // append, so entries are numbered 0, 1, 2 and so on.
        m_mapOTID2ObjectMetadata.put(new Integer(om.getOTID()), om);

        ((AObjectMetadata)om).setOrderNum(m_listSortedObjectMetadata.size());
        m_listSortedObjectMetadata.add(om);
    }


    void setName(String name)
    {
        m_sName = name;
    }

    public String getRecordImplementationsPackage()
    {
        return m_sRecordImplementationClassPackage;
    }

    public void setRecordImplementationsPackage(String sClassPackage)
    {
        m_sRecordImplementationClassPackage = sClassPackage;
    }

    void setVersion(int nVersion)
    {
        m_nVersion = nVersion;
    }
}
