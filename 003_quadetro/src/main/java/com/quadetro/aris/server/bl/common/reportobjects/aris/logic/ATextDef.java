/*
 * Gives report scripts a text definition and its occurrences, either all of them or only those
 * inside one model, with each one wrapped in an ATextOcc bound to the same report root. An invalid
 * definition, a null model or an invalid model yields an empty array rather than an error. Any
 * failure during the lookup is logged at SEVERE and rethrown as AArisReportObjectException.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;

import java.util.logging.Level;
import java.util.logging.Logger;

class ATextDef extends AItem
	implements ITextDef
{
	public ATextDef(com.quadetro.aris.server.arisom.aris.ITextDef txtd, AArisReportRoot root)
	{
		super(txtd, root);
	}

	public ITextOcc[] OccList()
		  throws AArisReportObjectException
	{
		// An empty array lets callers loop over the result without a null check.
		if (!(IsValid()))
			return new ITextOcc[0];
		try
		{
			// The delegate is cast to a text definition, and each occurrence it returns is cast to
			// a text occurrence when it is wrapped below.
			com.quadetro.aris.server.arisom.aris.IOcc[] occs = ((com.quadetro.aris.server.arisom.aris.ITextDef)getDelegationObject()).getOccs();
			ITextOcc[] result = new ITextOcc[occs.length];
			for (int i=0;i<occs.length;i++)
				result[i] = new ATextOcc((com.quadetro.aris.server.arisom.aris.ITextOcc)occs[i], getArisReportRoot());
			return result;
		}
		catch (Throwable e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run function OccList()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run OccList()",e);
		}
	}

	public ITextOcc[] OccListInModel(com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel model)
		  throws AArisReportObjectException
	{
		if (!(IsValid()))
			return new ITextOcc[0];
		// The null check must come before model.IsValid(), or a null model would throw a
		// NullPointerException.
		if (model == null)
			return new ITextOcc[0];
		if (!(model.IsValid()))
			return new ITextOcc[0];
		try
		{
			// The cast requires the model to be this package's AModel. Both IDs are wrapped as
			// use-case parameters, in the order model first, definition second.
			com.quadetro.aris.server.arisom.base.AUCParamOID modelid = new com.quadetro.aris.server.arisom.base.AUCParamOID(((AModel)model).getDelegationObject().getID());
			com.quadetro.aris.server.arisom.base.AUCParamOID defid = new com.quadetro.aris.server.arisom.base.AUCParamOID(getDelegationObject().getID());
			// Use case 31049 runs on the report root with those two parameters. Each returned
			// object is cast to a text occurrence, so a result of any other type ends in the catch
			// block.
			com.quadetro.aris.server.arisom.base.IArisObject[] occs = getArisReportRoot().executeUseCase(31049,new com.quadetro.aris.server.arisom.base.AUCParam[]{modelid,defid});
			ITextOcc[] result = new ITextOcc[occs.length];
			for (int i=0;i<occs.length;i++)
				result[i] = new ATextOcc((com.quadetro.aris.server.arisom.aris.ITextOcc)occs[i], getArisReportRoot());
			return result;
		}
		catch (Throwable e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run function OccListInModel()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run OccListInModel()",e);
		}
	}

	/**
	 * Builds an instance with neither a delegate nor a root, the same shape that TextDef() in
	 * ATextOcc returns for an invalid occurrence.
	 */
	protected static com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject getNullObject()
	{
		return new ATextDef(null,null);
	}
}
