/*
 * Holds one document's id, name and path: getId, getName and getPath map onto documentID, docName
 * and docPath, while mediaType has no accessor.
 */
package com.syneren.asset.bean;

public class DocBean {

    public String documentID;
    public String docName;
    public String docPath;
    public int mediaType;

    public String getId() {
        return documentID;
    }

    public String getName() {
        return docName;
    }

    public String getPath() {
        return docPath;
    }

    public void setId(String documentID) {
        this.documentID = documentID;
    }

    public void setName(String docName) {
        this.docName = docName;
    }

    public void setPath(String docPath) {
        this.docPath = docPath;
    }


}
