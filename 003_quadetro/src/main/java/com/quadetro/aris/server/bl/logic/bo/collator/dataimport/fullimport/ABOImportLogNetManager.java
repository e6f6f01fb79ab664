/*
 * Collects the elements parsed in one import: objects, tree connections and folders each in an
 * int-keyed map, plus a single set. It also holds the project, set instance, type-name manager,
 * strategy and KPI matrix that elements read when they write themselves. XML elements enter
 * through put(String, Attributes); folders enter through put(ABOMethFolder), which writes to the
 * project at once. getNetObj resolves an id across all of them. The project and set instance must
 * be set before folders are added or elements are written, since those paths use them without
 * checks.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.common.bo.ABOIntToObjectMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.IBOImportDB;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.valueimport.ABOSubjectKPIMatrix;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethFolder;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;

import org.xml.sax.Attributes;

public class ABOImportLogNetManager
{

    /**
     * Set instance that every written tree subject and folder is attached to; null until
     * setSetInstanceID.
     */
    private IOID m_SetInstanceID;
    
    /**
     * eCMStrategy for this project
     */
    private eCMStrategy m_CMStrategy;
    
    /**
     * strategy for this project, which KPI with which templates it is used
     */
    private ABOSubjectKPIMatrix m_SubjectKPIMatrix;
    
    /**
     * TreeObjects in this SET (no folders) for this strategy
     */
    private ABOIntToObjectMap m_LogNetObjs;

    /**
     * ConnectionObject in this SET (no folders) for this strategy
     */
    private ABOIntToObjectMap m_LogNetTreeCxn;
    
    /**
     * Folders in this SET for this strategy
     */
    private ABOIntToObjectMap m_Folders;
    
    /**
     * the only Set ...
     */
    private ABOImportSet m_Set;
    
    /**
     * reference to the TypeNameManager to get the TypeNames
     */
    private ABOTypeNameManager m_TypeNameManger = null;
    /**
     * Output sink handed to elements through getOut, for example for messages about unresolved
     * references.
     */
    private IBOOut m_Out;

    /**
     * Constructor
     */
    public ABOImportLogNetManager( IBOOut anOut )
    {
        // Only the three maps are allocated here. The project, set, type-name manager, strategy
        // and matrix stay null until their setters or a "Set" tag supply them.
        m_Project = null;
        m_TypeNameManger = null;
        m_SetInstanceID = null;
		m_CMStrategy = null;
		m_SubjectKPIMatrix = null;
        m_LogNetObjs = new ABOIntToObjectMap();
        m_LogNetTreeCxn = new ABOIntToObjectMap();
        m_Folders = new ABOIntToObjectMap();
        m_Set = null;
        m_Out = anOut;
    }

    /**
     *  reference to the project where all the objects added to the LogNetManager are added to 
     */
    private IBOImportProject m_Project;
    public void setProject( IBOImportProject pProject )
    {
        m_Project = pProject;
    }
    
    public IBOImportProject getProject()
    {
        return m_Project;    
    }

    public IOID getSheetID() throws ABOException
    {
        return getProject().getSheetID();
    }
    
    public void setTypeNameManager( ABOTypeNameManager pTypeNameManager )
    {
        m_TypeNameManger = pTypeNameManager;
    }
    
    public ABOTypeNameManager getTypeNameManager()
    {
        return m_TypeNameManger;
    }
    
    public void setSetInstanceID( IOID pSetInstanceID )
    {
        m_SetInstanceID = pSetInstanceID;
    }
    
    public IOID getSetInstanceID()
    {
        return m_SetInstanceID;
    }
    
    public void setCMStrategy( eCMStrategy pCMStrategy )
    {
        m_CMStrategy = pCMStrategy;
    }
    
    public eCMStrategy getCMStrategy()
    {
        return m_CMStrategy;
    }
     
    public void put( ABOMethFolder pFolder ) throws ABOException
    {
        // A folder whose id is already mapped is rejected with an import exception before anything
        // is stored.
        ABOImportFolder aFolder = new ABOImportFolder( pFolder );
        if ( m_Folders.get( aFolder.getId() ) != null ) 
            throw new ABOImportException( 3L, aFolder.toString() );
        m_Folders.put( aFolder.getId(), aFolder );
        // The connection is built from 0 and the folder id; getNetObj resolves id 0 to the set
        // when no map holds it. A connection id already in use throws, but by then the folder is
        // already stored.
        ABOImportTreeConnection aCxn = new ABOImportTreeConnection( 0, aFolder.getId(), this );
        if ( m_LogNetTreeCxn.get( aCxn.getId() ) != null ) 
            throw new ABOImportException( 3L, aCxn.toString() );
        m_LogNetTreeCxn.put( aCxn.getId(), aCxn );
        // The connection is written at once with null manager, calc-node manager and state
        // arguments, so its write path has to work without them. The folder is then added to the
        // set instance by its OID.
        aCxn.writeToDB( null /*aLogNetManager*/, null /*anCalcNodeManager*/, null /*aState*/ );
        getProject().addTreeSubjectToSetInstance( aFolder.getOID(), getSetInstanceID() );
    }
    
    public IBOImportDB put( String anOpTag, Attributes theAtts ) throws ABOException
    {
        // Only the tags "Obj", "Set" and "Tree" are handled; any other tag ends in an import
        // exception carrying the tag text.
        if( anOpTag == "Obj" )
        {
            ABOImportObject aObject = new ABOImportObject( theAtts, m_TypeNameManger );
            // A second object with the same parsed id throws before the map is changed, so the
            // first object is kept.
            if ( m_LogNetObjs.get( aObject.getId() ) != null ) 
                throw new ABOImportException( 3L, aObject.toString( m_TypeNameManger ) );               
            m_LogNetObjs.put( aObject.getId(), aObject ); 
            return aObject;
        } 
        else if( anOpTag == "Set" )
        {
            // Only one set is allowed per manager; a second "Set" tag throws with the existing
            // set's text.
            if ( m_Set != null ) 
                throw new ABOImportException( 3L, m_Set.toString( m_TypeNameManger ) );               
            m_Set = new ABOImportSet( theAtts );
            return m_Set;
        }
        else if( anOpTag == "Tree" )
        {
            ABOImportTreeConnection aCxn = new ABOImportTreeConnection( theAtts, this );
            if ( m_LogNetTreeCxn.get( aCxn.getId() ) != null ) 
                throw new ABOImportException( 3L, aCxn.toString( m_TypeNameManger ) );               
            m_LogNetTreeCxn.put( aCxn.getId(), aCxn );
            return aCxn;
        }
        throw new ABOImportException( 4L, anOpTag );               
    }
    
    
    
    /**
     * Lookup order is objects, then tree connections, then folders, so an id held by several maps
     * resolves to the first. For example, with a folder 5 and an object 5, getNetObj(5) returns
     * the object. The set is returned only for id 0, and only when no map holds 0; otherwise the
     * result is null.
     */
    public ABOImportLogNetElement getNetObj( int anID )
    {
        Object aObj = m_LogNetObjs.get( anID );
        if ( aObj == null )
        {
            aObj = m_LogNetTreeCxn.get( anID );
            if ( aObj == null )
            {
                aObj = m_Folders.get( anID );
                if ( ( aObj == null ) && ( anID == 0 ) ) 
                    aObj = m_Set;
            }
        }
        return ( ABOImportLogNetElement ) aObj;     
    }
    
	@Override
	public String toString()
	{
		return null;	
	}

    public IBOOut getOut()
    {
        return m_Out;
    }
    
    /**
     * Clears and nulls the three maps, so the manager must not receive puts or lookups afterwards.
     * The set, project and other references are left as they are.
     */
    public void destroy()
    {
		if ( m_Folders != null )
		{
			m_Folders.clear();
			m_Folders = null;
		}
		if ( m_LogNetObjs != null )
		{
			m_LogNetObjs.clear();
			m_LogNetObjs = null;
		}
		if ( m_LogNetTreeCxn != null )
		{
			m_LogNetTreeCxn.clear();
			m_LogNetTreeCxn = null;
		}
    }

    /**
     * Unlike destroy, this swaps in an empty map so the manager stays usable; a map already nulled
     * by destroy stays null.
     */
    public void destroyFolders()
    {
		if ( m_Folders != null )
		{
			m_Folders.clear();
			m_Folders = new ABOIntToObjectMap();
		}
    }
    
    public void destroyTreeCxn()
    {
		if ( m_LogNetTreeCxn != null )
		{
			m_LogNetTreeCxn.clear();
			m_LogNetTreeCxn = new ABOIntToObjectMap();
		}
    }

    public void destroyObjs()
    {
        if ( m_LogNetObjs != null )
		{
			m_LogNetObjs.clear();
			m_LogNetObjs = new ABOIntToObjectMap();
        }
    }
    
    public void setSubjectKPIMatrix( ABOSubjectKPIMatrix pSubjectKPIMatrix )
    {
        m_SubjectKPIMatrix = pSubjectKPIMatrix;
    }
    
    public ABOSubjectKPIMatrix getSubjectKPIMatrix()
    {
        return m_SubjectKPIMatrix;
    }
    
}
