/*
 * Adapts one object of symbol type 964 to the modeler's object layer. read pulls a fixed set of
 * string and long attributes from the stored definition and then builds the object's key from
 * them. update copies the same attributes from a source object and rewrites the technical name
 * when it differs from the source key's object id. Both methods call the superclass first and turn
 * any AULException into an ABIException with ERROR_CANNOTBE, keeping the original as cause.
 * hasMultipleOccs decides occurrence handling from the parent model's type and the type of its
 * source model's owner.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjDef;

public class AUpdateRule extends AARISBIObject
{

	public AUpdateRule(AState state, IBIObject biobj, AARISBIModel pbimodel)
	{
		super(state, biobj, pbimodel);
	}

	public AUpdateRule(AState state, IObjDef objdef, AARISBIModel pbimodel)
	{
		super(state, objdef, pbimodel);
	}

	@Override
	int getSymbolTypeNum()
	{
		// The same number 964 is also one of the owner types tested in hasMultipleOccs.
		return 964;
	}

	@Override
	public void read() throws ABIException 
	{
		super.read();
		 try
	      {
			// Attribute 2236 must be read before the key is built below, because the key's object
			// id is taken from it; 2234 and 2240 are not read here, so the key uses whatever
			// getAttributes holds for them after super.read().
			readStringAttribut(3630);
			readStringAttribut(3631);
			readStringAttribut(3632);
			readStringAttribut(3629);
			readStringAttribut(2236);
			readLongAttribut(2269);
			readLongAttribut(3818);
			
			// key: technical name (2236), version (2234), component (2240)
			setKey(new ABIKey(this.getSymbolTypeNum(), (String)this.getAttributes().get(new AAttrLanguageKey(2236, BILanguage.INDEPENDENT)), 
					ASAPHelper.getVersionType((Integer)this.getAttributes().get(new AAttrLanguageKey(2234, BILanguage.INDEPENDENT))), 
					(String)this.getAttributes().get(new AAttrLanguageKey(2240, BILanguage.CURRENT)),
					this.getExternalKey()));
			// Runs only once the key is set; an AULException thrown above skips both the key and
			// this log call.
			logRead();
		} catch (AULException e) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
		}
	}
	
	@Override
	public void update(IBIObject pbiobject) throws ABIException 
	{
		super.update(pbiobject);
		 try
	      {
			// With no source, only super.update runs and no attribute of this object is touched.
			if (this.getSource() != null)
			{
				this.updateTextAttr(3630);
				this.updateTextAttr(3631);
				this.updateTextAttr(3632);
				this.updateTextAttr(3629);
				
				this.updateLongAttr(2269);
				this.updateLongAttr(3818);
				
				// The technical name is written only when it differs, so changedAttr is called
				// just when the stored value moves to the source key's object id.
				if(isTextAttrDifferent(2236, this.getSource().getKey().getObjectId()))
				{
					ASAPHelper.createStringAttr(this.getDefintion(), 2236, this.getSource().getKey().getObjectId(), this.getState(), null);
					this.changedAttr();
				}
			}
		} catch (AULException e) {
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.AARISBIObject#hasMultipleOccs()
	 */
	@Override
	protected boolean hasMultipleOccs()
	{
		// model type 190 whose source model belongs to an object of type 964, 980, 981 or 979
		if(this.getParentModel().getModelTypeNum() == 190 && 
				(this.getParentModel().getSourceModel().getParent().getKey().getType() == 964
			|| this.getParentModel().getSourceModel().getParent().getKey().getType() == 980
			|| this.getParentModel().getSourceModel().getParent().getKey().getType() == 981
			|| this.getParentModel().getSourceModel().getParent().getKey().getType() == 979))
			return true;
		
		// Any other model type, or an owner of any other type, yields false.
		return false;
	}
}
