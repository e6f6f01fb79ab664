package com.quadetro.contentrepository.core.util;

public interface ICRPair {

	Object getFirst();

	Object getSecond();
}
