package com.quadetro.aris.client.components.basecomponents.patterns;

// for being able to manage patterns of different types
public enum PatternType {
	DESIGNER,
	UML,
	RULE
}
