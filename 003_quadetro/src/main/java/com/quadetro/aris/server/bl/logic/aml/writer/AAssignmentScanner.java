package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.util.ILog;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IProgressStep;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Grows the caller's assigned model set along model assignments: the models assigned to the object
 * definitions placed in a scanned model. Like ARelationScanner it runs up to the hierarchy depth
 * (negative: until nothing new is found) and skips ignored or already assigned models.
 */
final class AAssignmentScanner
{
	private ILog m_Log;
	private IProgressStep m_Progress;
	private Set<IOID> m_AssignedModels;
	private int m_Hierarchy;
	private Set<IOID> m_ToIgnoreModels;
	private Set<IOID> m_NextModelOIDs = new HashSet<IOID>();
	private long m_TransactionID;
	private IUserObjectManager m_UOM;

	public AAssignmentScanner(Set<IOID> assignedModels,
		int hierarchy,
		Set<IOID> toIgnoreModels,
		ILog log,
		IProgressStep progress,
		long transactionID,
		IUserObjectManager uom)
	{
		m_Log = log;
		m_Progress = progress;
		m_AssignedModels = assignedModels;
		m_Hierarchy = hierarchy;
		m_ToIgnoreModels = toIgnoreModels;
		m_TransactionID = transactionID;
		m_UOM = uom;
	}

	/**
	 * Scans the first assignment level of the given models. Every model found is added to the
	 * assigned set and kept for the next levels (scanAssignments()).
	 *
	 * @return the number of models added to the assigned set
	 */
	public int scanAssignments(Set<IOID> modelsToCheck)
		throws AXMLAbortException
	{
		m_Progress.checkAbort();
		if (m_Hierarchy == 0 || modelsToCheck.isEmpty())
		{
			return 0;
		}
		return scanModels(modelsToCheck);
	}

	/**
	 * Scans the further levels, starting from the models found so far.
	 *
	 * @return the number of models added to the assigned set
	 */
	public int scanAssignments()
		throws AXMLAbortException
	{
		m_Log.log("scanning assigned Models");
		int count = 0;
		// the first level was scanned by scanAssignments(Set); a negative depth never reaches 0
		int levels = m_Hierarchy - 1;
		while (levels != 0 && !m_NextModelOIDs.isEmpty())
		{
			m_Progress.checkAbort();
			Set<IOID> current = m_NextModelOIDs;
			m_NextModelOIDs = new HashSet<IOID>();
			count += scanModels(current);
			levels--;
		}
		return count;
	}

	private int scanModels(Set<IOID> models)
	{
		int count = 0;
		IOID[] modelOIDs = models.toArray(new IOID[models.size()]);
		try
		{
			AUCParam[] params = new AUCParam[] { new AUCParamOIDArray(modelOIDs) };
			IUserObjectNet modelNet = m_UOM.loadArisObjects(IUsecaseIDs.UCID_SCANMODELDEPOSITIONS,
				params,
				m_TransactionID);
			for (IOID modelOID : modelOIDs)
			{
				IModel model;
				try
				{
					model = (IModel) modelNet.getArisObject(modelOID);
				}
				catch (AULObjectNotInNetException exObjNotInNet)
				{
					continue;
				}
				try
				{
					for (IObjOcc objOcc : model.getObjOccs())
					{
						for (IModel assigned : ((IObjDef) objOcc.getDefinition()).getLinkedModels())
						{
							IOID assignedOID = assigned.getOID();
							if (!m_ToIgnoreModels.contains(assignedOID) && m_AssignedModels.add(assignedOID))
							{
								m_NextModelOIDs.add(assignedOID);
								count++;
							}
						}
					}
				}
				catch (AULException exModel)
				{
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), exModel);
				}
			}
		}
		catch (AULException ex)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), ex);
		}
		return count;
	}
}
