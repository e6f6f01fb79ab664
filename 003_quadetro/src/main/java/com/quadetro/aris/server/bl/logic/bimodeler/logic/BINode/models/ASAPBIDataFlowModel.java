/*
 * Builds the child models of a data-flow model from the objects in its content. getChildren walks
 * the content, picks a factory call by each object's key type and, for some types, by its class,
 * and collects the non-null models after any models given earlier to addChildModel. For example,
 * with one added model A and content holding an object of type 958 and one of type 999, the result
 * is A, then a structure model, then a multi-provider mapping model; the 999 object adds nothing.
 * create and save do nothing, and read fills nothing and reports false.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIFactory;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIDataSource35Object;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIDataSource7xObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoSourceFor35Object;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoSourceFor7xObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBITransformationObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIUpdateRulesObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class ASAPBIDataFlowModel extends ASAPBIModel {
	
	/**
	 * Created empty and never filled here; getAttributes returns this map itself, so writes by
	 * callers land in this model.
	 */
	private Map m_attrMap = new HashMap();
	
	/**
	 * Refilled by every getChildren call with the models given to addChildModel, followed by the
	 * children built from the content, and returned itself, not a copy.
	 */
	protected Collection<IBIModel> m_childrens = new LinkedList<IBIModel>();
	
	/**
	 * Final and never cleared, so every model passed to addChildModel stays in every later
	 * getChildren result, in the order added.
	 */
	private final Collection<IBIModel> m_addedChildrens = new LinkedList<IBIModel>();
	
	public ASAPBIDataFlowModel(AState astate, ABIKey key, ASAPBIRepository repo)
	{
		super(astate, key, repo);
	}

	public void create()
			throws ABIException { }

	public void save()
			throws ABIException { }
	
	/**
	 * Unlike the sibling models, this read never calls the repository, so it adds no content.
	 */
	public boolean read() throws ABIException {
		return false;
	}
	
	public Collection<IBIModel> getChildren() throws ABIException {
		IBIObject bio;
		IBIModel bim;
		// Starting from a fresh copy of the added models keeps repeated calls from piling up
		// children, and it puts the added models ahead of the built ones.
		m_childrens = new LinkedList<IBIModel>(m_addedChildrens);
		for (Iterator iter=this.getContent().iterator(); iter.hasNext();) {
			bio = (IBIObject) iter.next();
			bim = null;
			
			// Types not listed below match no case and yield no child.
			switch (bio.getKey().getType()) {			
				case 956:
				case 957:
				case 963:			
					// add ASAPBIStructureModel's to ASAPBIDataFlowModel
					bim = ASAPBIFactory.createBIStructureModel(bio, this.getState(), this.m_repository);
					if (bim!=null) m_childrens.add(bim);
					break;
				// Type 958 can yield two children, a structure model and then a multi-provider
				// mapping model, each added only if the factory returns one.
				case 958:		
					// add ASAPBIStructureModel's to ASAPBIDataFlowModel
					bim = ASAPBIFactory.createBIStructureModel(bio, this.getState(), this.m_repository);
					if (bim!=null) m_childrens.add(bim);
					
					// add ASAPBIMultiProviderMappingModel's to ASAPBIDataFlowModel
					bim = ASAPBIFactory.createBIMultiProviderMappingModel(bio, this.getState(), this.m_repository);
					if (bim!=null) m_childrens.add(bim);
					break;
				// A 964 object gives a model only when it is a transformation object or an update
				// rules object; both branches make the same factory call, and a 964 object of any
				// other class is skipped.
				case 964:	
					// add ASAPBITransformationModel's to ASAPBIDataFlowModel
					if (bio instanceof ASAPBITransformationObject) {
						bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
						if (bim!=null) m_childrens.add(bim);
					} else if (bio instanceof ASAPBIUpdateRulesObject) {
						bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
						if (bim!=null) m_childrens.add(bim);
					}
					break;
				case 968:
					// add ASAPBITransformationModel's to ASAPBIDataFlowModel
					bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
					if (bim!=null) m_childrens.add(bim);
					break;
				// As with 964, only the two info source classes give a model; other classes with
				// this type are skipped.
				case 966:
					// add ASAPBITransformationModel's to ASAPBIDataFlowModel
					if (bio instanceof ASAPBIInfoSourceFor35Object) {
						bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
						if (bim!=null) m_childrens.add(bim);
					} else if (bio instanceof ASAPBIInfoSourceFor7xObject) {
						bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
						if (bim!=null) m_childrens.add(bim);
					}
					break;
				// Only the two data source classes give a model; other classes with type 1321 are
				// skipped.
				case 1321:
					// add ASAPBITransformationModel's to ASAPBIDataFlowModel
					if (bio instanceof ASAPBIDataSource7xObject) {
						bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
						if (bim!=null) m_childrens.add(bim);
					} else if (bio instanceof ASAPBIDataSource35Object) {
						bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
						if (bim!=null) m_childrens.add(bim);
					}
					break;
				// For 969 and 1100 the object's class is not checked.
				case 969:		
				case 1100:	
					// add ASAPBITransformationModel's to ASAPBIDataFlowModel
					bim = ASAPBIFactory.createBITransformationModel(bio, this.getState(), this.m_repository);
					if (bim!=null) m_childrens.add(bim);
					break;			
			}
		}
		
		// A later call assigns a new list to the field, so a list returned earlier is not refilled
		// by that call.
		return m_childrens; 
	}
	
	/**
	 * The model is part of what every later getChildren call returns, with no duplicate check.
	 */
	public void addChildModel (IBIModel bim) {
		this.m_addedChildrens.add(bim);
	}

	/**
	 * The raw map is returned through the typed signature by unchecked conversion, so nothing
	 * enforces Integer keys.
	 */
	public Map<Integer, Object> getAttributes() {
		return this.m_attrMap;
	}

}
