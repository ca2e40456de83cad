package com.syneren.module.workbench.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.syneren.asset.bean.config.FunctionItem;

/**
 * One row of the workbench grid: either a category header (its title) or a function item.
 */
public class FunctionSectionEntity extends SectionEntity<FunctionItem> {

    /**
     * Header row: only the title is set, with no function item.
     */
    public FunctionSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item row, never a header.
     */
    public FunctionSectionEntity(FunctionItem item) {
        super(item);
    }
}
