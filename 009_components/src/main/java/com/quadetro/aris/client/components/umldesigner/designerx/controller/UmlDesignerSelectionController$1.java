package com.quadetro.aris.client.components.umldesigner.designerx.controller;

/*SYNTHETIC*/ class UmlDesignerSelectionController$1
{
}
