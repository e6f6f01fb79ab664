package com.quadetro.aris.server.bl.logic.solar.ARISNode;

/**
 * Part of the 'ARISProjectNode' hierarchy, provides people from a certain enterprise field (-area)
 * with the data elements (see 'ISolution')
 */
interface IEnterpriseArea {

} // EOC: IEnterpriseArea
