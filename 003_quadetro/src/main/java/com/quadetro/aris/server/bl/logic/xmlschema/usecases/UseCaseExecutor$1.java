package com.quadetro.aris.server.bl.logic.xmlschema.usecases;
