package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.ArrayList;

/**
 * The Model for a proposal.
 * ACMProposalModel contains custom setter/getter-Methods for all
 * relevant properties of a Node's change management proposal.
 * 
 * The old proposal (readable, read-only) and the new proposal (writable)
 * are both managed by the same ACMObject for all language sections.
 * 
 * ACMProposalModel also has a method to return the proposals that were set.
 * 
 */
public class ACMProposalModel extends ACMBaseModel implements ICMModel{
	
	/** The nodeId of this model */
	private INodeId m_nodeId;

	/** Attribute type holding the new proposal entered by the user */
	private static final int AT_NEW_IMPROVE = 30000;

	/**
	 * Constructor
	 * 
	 * @param attrs	The attributes
	 * @param languageInfo	The supported languages
	 * @param nodeId	The id of the object
	 * @param languageNodeId The AID of the language node the attributes of this model 
	 */

	public ACMProposalModel(ACMAttr[] attrs, ALanguageInformation languageInfo, INodeId nodeId, AID languageNodeId){
		// The INodeId is kept as given, and an AID built from its VNodeId is passed to the base
		// model.
		super(attrs, languageInfo, new AID(ANodeIdFactory.createVNodeId(nodeId)),languageNodeId);
		this.m_nodeId = nodeId;
	}
	
	/**
	 * Get the nodeId of this model
	 * 
	 * @return m_nodeId
	 */
	public INodeId getNodeId(){
		return m_nodeId;
	}
	
	/**
	 * Get old proposal (attribute type 1427) in the current language section	
	 * @return	the stored proposal
	 */
	public String getProposal(){
		return m_Data.getAttrText(1427);
	}
	
	
	/**
	 * Set new Proposal in the current language section
	 */
	public void setNewProposal(String newProposal){	
		m_Data.setAttrText(AT_NEW_IMPROVE, newProposal);
	}
	
	
	/**
	 * Get proposal set by the user in the current language section
	 * @return	the new proposal
	 */
	public String getNewProposal(){
	    return m_Data.getAttrText(AT_NEW_IMPROVE);
	}
	
	/**
	 * Set new current Language
	 * @param language	ACMLanguage
	 */
	public void setCurrentLanguage(ACMLanguage language){
		m_Data.setCurrentLanguage(language);	
	}
	
	/**
	 * GetCurrent Language
	 * @return	ACMLanguage
	 */
	public ACMLanguage getCurrentLanguage(){
		return m_Data.getCurrentLanguage();
	}

    /**
     * Get the proposal attrs that have
     * been set.
     * 
     * @return	ACMAttr[]	 Proposal attributes that have been set
     */
	ACMAttr[] getProposalAttrs(){
	    ArrayList newProposalAttrs = new ArrayList();

	    // Iterate over all Language-Sections, so we can find out, 
	    // which have been set and which one didn't
	    for(int i = 0; i < m_Languages.length; i++){
	        // Switches the model's current language as a side effect. After the loop it stays on
	        // the last entry of m_Languages.
	        setCurrentLanguage(m_Languages[i]);
	        
	        // Get the attribute
	        ACMAttr newImproveAttr = m_Data.getAttr( AT_NEW_IMPROVE  ); 
	         if( newImproveAttr != null ){
	             ACMTextAttr newImproveAttrTxt = (ACMTextAttr) newImproveAttr;
	             // The new proposal is copied under type 1427, the old-proposal type, and keeps
	             // its language id, so it is returned in the form of a stored proposal.
	             ACMTextAttr improveAttrTxt = new ACMTextAttr(1427, newImproveAttrTxt.getLanguageId(), newImproveAttrTxt.getText());
	             // Empty entries are left out, so a language whose new proposal was cleared
	             // contributes nothing.
	             if( ! improveAttrTxt.getText().equals("") )
	                    newProposalAttrs.add( improveAttrTxt );
	         }       
	    }
	    ACMAttr[] result = new ACMAttr[newProposalAttrs.size()];
	    newProposalAttrs.toArray( result );
	    return result;
	}
	
	
}
