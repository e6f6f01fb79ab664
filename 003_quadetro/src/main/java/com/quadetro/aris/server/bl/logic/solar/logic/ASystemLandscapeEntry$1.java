package com.quadetro.aris.server.bl.logic.solar.logic;

/*SYNTHETIC*/ class ASystemLandscapeEntry$1 {
}
