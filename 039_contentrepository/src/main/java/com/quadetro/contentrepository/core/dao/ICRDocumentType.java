package com.quadetro.contentrepository.core.dao;

public interface ICRDocumentType extends ICRItemType {
}
