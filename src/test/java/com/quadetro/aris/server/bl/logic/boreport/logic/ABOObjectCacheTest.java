package com.quadetro.aris.server.bl.logic.boreport.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.bo.IKPIDef;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * The report objects the session cache builds from the business objects of a net.
 */
class ABOObjectCacheTest {

	/** A KPI definition is wrapped with the cache's root, so its type is that of its FID. */
	@Test
	void kpiDefinitionGetsItsType() throws Exception {
		IOID oid = (IOID) Proxy.newProxyInstance(IOID.class.getClassLoader(), new Class<?>[] { IOID.class },
				(p, m, a) -> 55); // getTableID, and hashCode for the cache's map
		IKPIDef kpi = (IKPIDef) Proxy.newProxyInstance(IKPIDef.class.getClassLoader(), new Class<?>[] { IKPIDef.class },
				(p, m, a) -> switch (m.getName()) {
					case "getOID" -> oid;
					case "getFID" -> "Costs/Fixed";
					default -> "Fixed costs"; // getName
				});
		ABOKPI wrapped = (ABOKPI) new ABOObjectCache(0, null, null).createObject(kpi);
		assertEquals("Fixed", wrapped.getKpiType().getSubtype());
	}
}
