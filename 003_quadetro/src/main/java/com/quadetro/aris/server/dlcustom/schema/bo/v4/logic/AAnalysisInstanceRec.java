/*
 * Concrete record for table 86 describing an analysis instance: name, description, folder and
 * template references, and corner and frame sizes as APosition values. Folder and template are
 * stored as IDLOID and converted to and from IOID on each access, while strings and positions are
 * stored as given. Every setter calls onSetValue after assignment. A static array of reflected
 * fields gives 1-based numbered access to the public m_ fields through getField.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IAnalysisInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceRec
	extends AArisRecord
	implements IAnalysisInstanceRec
{
	public String m_Name;
	public String m_Description;
	public IDLOID m_FolderID;
	public IDLOID m_TemplateID;
	public APosition m_CornerSize;
	public APosition m_FrameSize;
	
	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Order sets the numbering: ID is 1, Name 2, Description 3, FolderID 4, TemplateID 5,
			// CornerSize 6 and FrameSize 7. m_ID has to resolve as a public field inherited from a
			// superclass.
			String[] arrVar = new String[] { "ID","Name","Description","FolderID","TemplateID","CornerSize","FrameSize" };
			g_arrayField = new Field[arrVar.length];
			
			for(int i=0; i<arrVar.length; i++)
				g_arrayField[i] = AAnalysisInstanceRec.class.getField("m_"+arrVar[i]);
		}
		catch(NoSuchFieldException exp)
		{
			// If any name is missing, the slots after it remain null, and getField returns null
			// for them.
			exp.printStackTrace();
		}
	}
	
	protected Field getField(int iFieldNumber)
	{
		// Field number 7 maps to index 6, m_FrameSize; 0 or anything above 7 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[iFieldNumber - 1];
	}
	
	//----------------------------------------------------------

	public int getTableID()
	{
		return 86;
	}
	
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	

	// Variable m_Name
		
	public String getName()
	{
		return m_Name;
	}
	
	public void setName(String newValue)
	{
		m_Name = newValue;
		onSetValue();
	}

	// Variable m_Description
		
	public String getDescription()
	{
		return m_Description;
	}
	
	public void setDescription(String newValue)
	{
		m_Description = newValue;
		onSetValue();
	}

	// Variable m_FolderID
		
	public IOID getFolderID()
	{
		return ADLOIDConversion.toARIS(m_FolderID);
	}
	
	public void setFolderID(IOID newValue)
	{
		m_FolderID = ADLOIDConversion.toDL(newValue);
		onSetValue();
	}

	// Variable m_TemplateID
		
	public IOID getTemplateID()
	{
		return ADLOIDConversion.toARIS(m_TemplateID);
	}
	
	public void setTemplateID(IOID newValue)
	{
		m_TemplateID = ADLOIDConversion.toDL(newValue);
		onSetValue();
	}

	// Variable m_CornerSize
		
	public APosition getCornerSize()
	{
		// The stored APosition is returned without a copy, so any change made through the result
		// is not followed by onSetValue.
		return m_CornerSize;
	}
	
	public void setCornerSize(APosition newValue)
	{
		m_CornerSize = newValue;
		onSetValue();
	}

	// Variable m_FrameSize
		
	public APosition getFrameSize()
	{
		return m_FrameSize;
	}
	
	public void setFrameSize(APosition newValue)
	{
		m_FrameSize = newValue;
		onSetValue();
	}
	
	//----------------------------------------------------------
}
