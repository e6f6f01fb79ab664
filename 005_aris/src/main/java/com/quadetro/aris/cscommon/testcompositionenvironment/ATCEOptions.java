/*
 * Holds test-composition options (profile, level count, model/symbol matrix, supported model and
 * function types) and converts them to and from the TCEOptions transfer type. Outgoing conversion
 * sends the profile by its enum name, uses DEFAULT for a null profile and empty arrays for null
 * type arrays, and wraps each matrix row in a TCEMatrixValues. Incoming conversion reverses this
 * with TCE_PROFILEID.valueOf and reconvertMatrix. Static getters expose shared allowed-type sets
 * and an attribute list.
 */
package com.quadetro.aris.cscommon.testcompositionenvironment;

import com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValues;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ATCEOptions implements ITCEOptions
{
	/**
	 * The static getters return these collections themselves, so a change made by any caller is
	 * seen by all.
	 */
	private static final Set<Integer> m_setAllowedEPCObjDefTypes= new HashSet<Integer>();
	private static final Set<Integer> m_setAllowedPFCObjDefTypes;
	
  static {
    m_setAllowedEPCObjDefTypes.add(Integer.valueOf(22));
  }
  static {
    m_setAllowedPFCObjDefTypes = new HashSet();
    m_setAllowedPFCObjDefTypes.add(Integer.valueOf(105));
  }



	private int m_levelCount;
	private TCE_PROFILEID m_profile;
	private int[][] m_modelSymbolMatrix;
	private int[] m_supportedModels;
	private int[] m_supportedFunctions;
	  
	private static final int m_transferableSourceAttributes[]= new int[] {
	3824
	,2824
	,3827
	,3825
	,3826
	,3822
	,3828};
	
	public ATCEOptions(TCE_PROFILEID tceProfil, int levelCount, int[][] modelSymbolMatrix, int[] supportedModelTypes, int[] supportedFunctionTypes)
	{
		m_profile= tceProfil;
		m_levelCount= levelCount;
		m_modelSymbolMatrix= modelSymbolMatrix;
		m_supportedModels= supportedModelTypes;
		m_supportedFunctions= supportedFunctionTypes;
	}

	
	public TCE_PROFILEID getTCEProfil()
	{
		return m_profile;
	}
	
	
	public void setTCEProfil(TCE_PROFILEID tceProfil)
	{
		m_profile= tceProfil;
	}


	public int getLevelCount()
	{
		return m_levelCount;
	}


	public void setLevelCount(int levelCount)
	{
		m_levelCount= levelCount;
	}


	public void setModelSymbolMatrix(int[][] modelSymbolMatrix)
	{
		m_modelSymbolMatrix= modelSymbolMatrix;
	}


	public int[][] getModelSymbolMatrix()
	{
		return m_modelSymbolMatrix;
	}


	public void setSupportedModelTypes(int[] supportedModelTypes)
	{
		m_supportedModels= supportedModelTypes;
	}


	public int[] getSupportedModelTypes()
	{
		return m_supportedModels;
	}


	public void setSupportedFunctionTypes(int[] supportedFunctionTypes)
	{
		m_supportedFunctions= supportedFunctionTypes;
	}


	public int[] getSupportedFunctionTypes()
	{
		return m_supportedFunctions;
	}




    public static Set<Integer> getAllowedSourceEPCObjDefTypes()
    {
    	return m_setAllowedEPCObjDefTypes;
    }

	public static Set<Integer> getAllowedSourcePFCObjDefTypes()
	{
		return m_setAllowedPFCObjDefTypes;
	}

    public static int[] getTransferableSourceAttributes()
    {
    	return m_transferableSourceAttributes;
    }

	
	/**
	 * The matrix gets no null substitution, so the source must return a non-null matrix for
	 * convertMatrix.
	 */
	public static TCEOptions convertFromITCEOptionsToTCEOptions(ITCEOptions source)
	{
		return new TCEOptions(
				source.getTCEProfil()==null?TCE_PROFILEID.DEFAULT.toString():source.getTCEProfil().toString(),
				source.getLevelCount(),
				convertMatrix(source.getModelSymbolMatrix()),
				source.getSupportedModelTypes() == null ? new int[0]: source.getSupportedModelTypes(),
				source.getSupportedFunctionTypes() == null ? new int[0]: source.getSupportedFunctionTypes());
	}
	
	
	/**
	 * valueOf accepts only an exact constant name such as "DEFAULT", which is what the outgoing
	 * conversion produces; any other string throws IllegalArgumentException.
	 */
	public static ITCEOptions convertFromTCEOptionsToITCEOptions(TCEOptions source)
	{
		return new ATCEOptions(
				TCE_PROFILEID.valueOf(source.profile),
				source.levelCount,
				reconvertMatrix(source.modelSymbolMatrix),
				source.supportedModels,
				source.supportedFunctions);
	}
	
	
	/**
	 * Builds options with the DEFAULT profile, a level count of 3, no matrix rows and empty type
	 * arrays.
	 */
	public static TCEOptions getDummyTCEOptions()
	{
		return new TCEOptions(TCE_PROFILEID.DEFAULT.toString(), 3, convertMatrix(new int[0][]), new int[]{}, new int[]{});
	}

	
	
	
	public static TCEMatrixValues[] convertMatrix(int[][] source)
	{
		TCEMatrixValues[] matrix_object_values= new TCEMatrixValues[source.length];

		for (int i= 0; i < source.length; i++)
		{
			matrix_object_values[i]= new TCEMatrixValues(source[i]);	
		}	
		
		return matrix_object_values;
	}
	
	
	/**
	 * Returns null instead of an empty matrix when there are no rows, so an empty matrix comes
	 * back from a round trip as null.
	 */
	public static int[][] reconvertMatrix(TCEMatrixValues[] matrix_object_values)
	{
		ArrayList<int[]> alMatrixValues= new ArrayList<int[]>();
		
		for (TCEMatrixValues tceMatrixValues : matrix_object_values)
		{
			alMatrixValues.add(tceMatrixValues.values);
		}
		
		if (alMatrixValues.size() > 0)
		{
			// Every row gets the first row's column count. With rows of lengths 3 and 5, the
			// result is 2x3 and the second row loses its last two values. A row shorter than the
			// first throws an index exception.
			int[][] result_matrix= new int[matrix_object_values.length][alMatrixValues.get(0).length];

			for (int iLine= 0; iLine < matrix_object_values.length; iLine++)
			{
				for (int iCol= 0; iCol < alMatrixValues.get(0).length; iCol++)
				{
					result_matrix[iLine][iCol]= alMatrixValues.get(iLine)[iCol];
				}
			}
			
			return result_matrix;			
		}
		else
		{
			return (int[][])null;
		}
	}
}
