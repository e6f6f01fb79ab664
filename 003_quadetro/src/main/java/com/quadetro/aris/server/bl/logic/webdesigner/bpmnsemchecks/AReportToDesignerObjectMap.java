package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Class used to maintain a set of report objects or their equivalent in the designer object model.
 */
class AReportToDesignerObjectMap {
	
	/**
	 * The map used to be able to search quickly for the objects known
	 */
	private final Map<IOID,IDesignerHasOID> m_designerObjects;
	
	/**
	 * The map in the other direction, for the report objects
	 */
	private final Map<IOID, IArisObject> m_reportObjects;
	
	/**
	 * Creates a new, empty map for objects
	 */
	public AReportToDesignerObjectMap() {
		super();
		// Both maps are keyed by the same IOID: designer objects by getIOID, report objects by the
		// OID from the database accessor. Lookups in either direction depend on these two IDs
		// agreeing.
		m_designerObjects = new HashMap<IOID,IDesignerHasOID>();
		m_reportObjects = new HashMap<IOID,IArisObject>();
	}
	
	/**
	 * Gets an existing corresponding object instance from the designer for a given report object, based on the ID of the report object instance.  
	 * @param p_oReportObject The object to look for 
	 * @return The corresponding object instance in the designer
	 */
	private IDesignerObject getDesignerObject(IArisObject p_oReportObject){
		// Returns null for any object whose diagram was never passed to addWholeGraph.
		return (IDesignerObject)m_designerObjects.get(getOID(p_oReportObject));
	}	
	
	/**
	 * Gets an existing corresponding object instance from the reports for a given object instance from the designer, based on the <code>IOID</code> of the designer model instance.  
	 * @param p_oReportObject The object to look for 
	 * @return The corresponding object instance in the reports
	 */
	private IArisObject getReportObject(IDesignerHasOID p_oReportObject){
		return m_reportObjects.get(p_oReportObject.getIOID());
	}
	
	/**
	 * Gets the corresponding designer object to the given diagram.
	 * @param p_oDiagram The Diagram to fetch the designer object for.
	 * @return the designer object.
	 */
	public IDesignerModel getModel(IModel p_oDiagram){
		// The overloads choose the direction by the argument's static type: a report type in gives
		// a designer type out, and the overloads further below do the reverse.
		return (IDesignerModel)getDesignerObject(p_oDiagram);
	}

	/**
	 * Gets the corresponding designer object to the given occurrence.
	 * @param p_oObjOcc The occurrence to fetch the designer object for.
	 * @return the designer object.
	 */
	public IDesignerObjOcc getObjOcc(IObjOcc p_oObjOcc){
		return (IDesignerObjOcc)getDesignerObject(p_oObjOcc);
	}
	
	/**
	 * Gets the corresponding designer object to the given object definition.
	 * @param p_oObjDef The definition to fetch the designer object for.
	 * @return the designer object.
	 */
	public IDesignerObjDef getObjDef(IObjDef p_oObjDef){
		return (IDesignerObjDef)getDesignerObject(p_oObjDef);
	}

	/**
	 * Gets the corresponding designer object to the given connection occurrence.
	 * @param p_oConnOcc The  connection occurrence to fetch the designer object for.
	 * @return the designer object.
	 */
	public IDesignerCxnOcc getCxnOcc(ICxnOcc p_oConnOcc){
		return (IDesignerCxnOcc)getDesignerObject(p_oConnOcc);
	}
	
	/**
	 * Gets the corresponding designer object to the given connection defintion.
	 * @param p_oConnDef The connection defintion to fetch the designer object for.
	 * @return the designer object.
	 */
	public IDesignerCxnDef getCxnDef(ICxnDef p_oConnDef){
		return (IDesignerCxnDef)getDesignerObject(p_oConnDef);
	}

	
	/**
	 * Gets the corresponding report object to the given diagram.
	 * @param p_oDiagram The Diagram to fetch the report object for.
	 * @return the report object.
	 */
	public IModel getModel(IDesignerModel p_oDiagram){
		return (IModel)getReportObject(p_oDiagram);
	}

	/**
	 * Gets the corresponding report object to the given occurrence.
	 * @param p_oObjOcc The occurrence to fetch the report object for.
	 * @return the report object.
	 */
	public IObjOcc getObjOcc(IDesignerObjOcc p_oObjOcc){
		return (IObjOcc)getReportObject(p_oObjOcc);
	}
	
	/**
	 * Gets the corresponding report object to the given object definition.
	 * @param p_oObjDef The definition to fetch the report object for.
	 * @return the report object.
	 */
	public IObjDef getObjDef(IDesignerObjDef p_oObjDef){
		return (IObjDef)getReportObject(p_oObjDef);
	}

	/**
	 * Gets the corresponding report object to the given connection occurrence.
	 * @param p_oConnOcc The  connection occurrence to fetch the report object for.
	 * @return the report object.
	 */
	public ICxnOcc getCxnOcc(IDesignerCxnOcc p_oConnOcc){
		return (ICxnOcc)getReportObject(p_oConnOcc);
	}
	
	/**
	 * Gets the corresponding report object to the given connection defintion.
	 * @param p_oConnDef The connection defintion to fetch the report object for.
	 * @return the report object.
	 */
	public ICxnDef getCxnDef(IDesignerCxnDef p_oConnDef){
		return (ICxnDef)getReportObject(p_oConnDef);
	}
	
	/**
	 * Adds an a whole diagram with all occurrences in a single internal structure 
	 * @param p_oAriscsDiagram The diagram to add  
	 */
	public void addWholeGraph(IModel p_oAriscsDiagram) {
		// Entries of all diagrams added to this instance stay in the maps. A diagram that is
		// already present returns at once, and its entries are not refreshed.
		if(m_reportObjects.containsKey(getOID(p_oAriscsDiagram))){
			//already added the whole diagram...
			return;
		}
		
		ADatabaseAccessor dba = new ADatabaseAccessor(p_oAriscsDiagram);
		IDesignerModel designermodel = dba.getDesignerModel(p_oAriscsDiagram);
		addWholeGraph(designermodel);
		// The report diagram, which marks the diagram as known, is added only after the designer
		// graph has loaded. If loading throws, the diagram stays unmarked and a later call retries
		// it.
		add(p_oAriscsDiagram);
		for (IObjOcc objocc : p_oAriscsDiagram.ObjOccList()){
			add(objocc);
			// Definitions are added once per occurrence. Several occurrences of one definition
			// write the same key again, which leaves one entry.
			add(objocc.ObjDef());
		}
		for (ICxnOcc cxnocc : p_oAriscsDiagram.CxnOccList()){
			add(cxnocc);
			add(cxnocc.CxnDef());
		}
		
		//check that both maps contain the same IDs
		Set objectkeys = m_reportObjects.keySet();
		Set designerkeys = m_designerObjects.keySet();
		// These checks cover every diagram added so far, not just this one. Equal sizes plus
		// containsAll mean equal key sets, so each report object has a designer partner.
		ADebug.Assert(objectkeys.size() == designerkeys.size());
		ADebug.Assert(objectkeys.containsAll(designerkeys));
	}
	
	/**
	 * Internal helper method to get add all elements of the given model to the map.
	 * It is called by {@link #addWholeGraph(IModel)}.
	 * @param p_oDiagram The diagram which will be added to the map.
	 */
	private void addWholeGraph(IDesignerModel p_oDiagram) {
		add(p_oDiagram);
		// Only connectable occurrences and their definitions are taken; all others are skipped.
		// This must mirror the object and connection occurrences on the report side, or the
		// assertions in addWholeGraph(IModel) fail.
		for (IDesignerHasUnion occ : AModelHelper.getAllDesignerOccs(p_oDiagram)){
			if (occ instanceof IDesignerConnectableOcc){
				IDesignerConnectableOcc connectableocc = (IDesignerConnectableOcc) occ;
				add(connectableocc);
				add(connectableocc.getDesignerConnectableDef());
			}
		}
	}
	
	/**
	 * Adds the given designer object to the map.
	 * @param p_oDesignerObject The object to add
	 */
	private void add(IDesignerHasOID p_oDesignerObject){
		// An existing entry with the same IOID is replaced.
		m_designerObjects.put(p_oDesignerObject.getIOID(), p_oDesignerObject);
	}

	/**
	 * Adds the given report object to the map.
	 * @param p_oReportObject The object to add
	 */
	private void add(IArisObject p_oReportObject){
		m_reportObjects.put(getOID(p_oReportObject), p_oReportObject);
	}

	/**
	 * Gets the <code>IOID</code> for the given object.
	 * @param p_oAriscsObject The object to fetch the ID for
	 * @return The ID of the object.
	 */
	private IOID getOID(IArisObject p_oAriscsObject) {
		// A new accessor is built on every call, which happens once per added object and once per
		// lookup.
		return new ADatabaseAccessor(p_oAriscsObject).getOID(p_oAriscsObject);
	}
	
}
