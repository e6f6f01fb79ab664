package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;
