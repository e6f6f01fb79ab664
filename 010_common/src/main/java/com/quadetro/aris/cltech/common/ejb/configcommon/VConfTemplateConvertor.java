package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class VConfTemplateConvertor: This class provides all necessary
 * methods for converting objects between the different layers.
 * 
 * Target class is the transportation interface class VConfTemplate.
 * 
 * Source class is the core class VConfTemplate.
 */
public class VConfTemplateConvertor  
{

	/**
	 * Convert from core class to LTI class
	 *
	 * @param obj instance of the core class VConfTemplate
	 * 
	 * @return instance of the LTI class VConfTemplate
	 */
	public static VConfTemplate convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate obj) {
		// A null template maps to null, and in the array overloads it stays a null entry.
		if (obj == null) {
			return null;
		}

		// The key is the LTI class name in both directions. A registered convertor takes over the
		// whole template, including the GUID and every list.
		IConvertor cvt = ARegistry.getUserDefConvertor(VConfTemplate.class.getName());
		if (cvt != null) {
			return (VConfTemplate) cvt.convert(obj);
		}

		VConfTemplate ret = new VConfTemplate();
		// Each part goes through its own convertor. The symbol list, for example, uses any
		// convertor registered for VConfTemplSymbol.
		ret.m_Guid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(obj.m_Guid);
		ret.m_lstInfo = com.quadetro.aris.cltech.common.ejb.configcommon.VConfInfoConvertor.convert(obj.m_lstInfo);
		ret.m_lstModel = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplModelConvertor.convert(obj.m_lstModel);
		// A null symbol list comes back as an empty array, not null.
		ret.m_lstSymbol = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplSymbolConvertor.convert(obj.m_lstSymbol);
		ret.m_lstCxn = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplCxnConvertor.convert(obj.m_lstCxn);

		return ret;
	}

	/**
	 * Convert from LTI class to core class
	 *
	 * @param obj instance of the LTI class VConfTemplate
	 * 
	 * @return instance of the core class VConfTemplate
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate convert(VConfTemplate obj) {
		if (obj == null) {
			return null;
		}

		// Same key as the other direction, so a registered convertor must also accept LTI
		// templates.
		IConvertor cvt = ARegistry.getUserDefConvertor(VConfTemplate.class.getName());
		if (cvt != null) {
			return (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate) cvt.convert(obj);
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate();
		ret.m_Guid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(obj.m_Guid);
		ret.m_lstInfo = com.quadetro.aris.cltech.common.ejb.configcommon.VConfInfoConvertor.convert(obj.m_lstInfo);
		ret.m_lstModel = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplModelConvertor.convert(obj.m_lstModel);
		ret.m_lstSymbol = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplSymbolConvertor.convert(obj.m_lstSymbol);
		ret.m_lstCxn = com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplCxnConvertor.convert(obj.m_lstCxn);

		return ret;
	}

	/**
	 * Convert from LTI class array to core class array
	 *
	 * @param obj array of LTI objects
	 * 
	 * @return array of core objects
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[] convert(VConfTemplate[] obj) {
		// A null array gives an empty array. Elements are converted in order by the single-object
		// overload, which is chosen by the element type.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[0];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[obj.length];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from LTI class array to core class array
	 *
	 * @param obj array of LTI objects
	 * 
	 * @return array of core objects
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[][] convert(VConfTemplate[][] obj) {
		// A null row becomes an empty row: {null, {t}} turns into {{}, {t'}}.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[0][];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[obj.length][];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from core class array to LTI class array.
	 *
	 * @param obj the core class array
	 * 
	 * @return the LTI array
	 */
	public static VConfTemplate[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[] obj) {
		if (obj == null) {
			return new VConfTemplate[0];
		}

		VConfTemplate[] ret = new VConfTemplate[obj.length];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from core class array to LTI class array.
	 *
	 * @param obj the core class array
	 * 
	 * @return the LTI array
	 */
	public static VConfTemplate[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[][] obj) {
		if (obj == null) {
			return new VConfTemplate[0][];
		}

		VConfTemplate[][] ret = new VConfTemplate[obj.length][];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

}
