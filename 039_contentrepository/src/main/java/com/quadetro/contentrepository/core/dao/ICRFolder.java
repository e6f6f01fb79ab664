package com.quadetro.contentrepository.core.dao;

public interface ICRFolder extends ICRItem {
}
