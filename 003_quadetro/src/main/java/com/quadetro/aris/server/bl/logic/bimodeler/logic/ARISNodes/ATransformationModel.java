/*
 * Model of type 190 that, when a connection joins two objects, embeds one object's occurrence in
 * the other's. isEmbeddingParent() decides which side may hold the other, and handleEmbedding()
 * tries source-as-parent before target-as-parent. If neither side qualifies, the connection is
 * left unchanged.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;

public class ATransformationModel extends AARISBIModel {

	public ATransformationModel(IBIModel source, AState state) {
		super(source, state);
	}
	@Override
	int getModelTypeNum() {
		return 190;
	}


	  @Override
	  protected void handleEmbedding(ICxnOcc simpleCnnOcc, AARISBIObject src, AARISBIObject dst) throws AULException
	  {
	    if (isEmbeddingParent(src, dst))
	    {
	      simpleCnnOcc.getTarget().setEmbeddingParent(simpleCnnOcc.getSource());
	      simpleCnnOcc.getTarget().setPosition(simpleCnnOcc.getSource().getPosition());
	      // Bits 0x10 and 0x2 are added to the existing flags; for example, flags 0x1 become 0x13.
	      simpleCnnOcc.setFlags(simpleCnnOcc.getFlags() | 0x10 | 0x2);
	    } else if (isEmbeddingParent(dst, src)) {
	   
	      simpleCnnOcc.getSource().setEmbeddingParent(simpleCnnOcc.getTarget());
	      simpleCnnOcc.getSource().setPosition(simpleCnnOcc.getTarget().getPosition());
	      simpleCnnOcc.setFlags(simpleCnnOcc.getFlags() | 0x10 | 0x2);
	    }
	  }

	  private boolean isEmbeddingParent(AARISBIObject src, AARISBIObject dst)
	  {
	    // A 579 or 583 object can hold any object except one of type 966. For example, src 583
	    // with dst 975 qualifies, while dst 966 never does.
	    return (dst.getSymbolTypeNum() != 966) && ((src.getSymbolTypeNum() == 579) || (src.getSymbolTypeNum() == 583));
	  }	
	
}
