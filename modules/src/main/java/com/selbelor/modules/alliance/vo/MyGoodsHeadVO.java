package com.selbelor.modules.alliance.vo;

import com.selbelor.modules.alliance.entity.MyGoodsHead;
import com.selbelor.modules.alliance.entity.MyGoodsImg;
import com.selbelor.modules.alliance.entity.MyGoodsSpreaderItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A goods head with its spreader lines, its image record and its label names.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MyGoodsHeadVO extends MyGoodsHead {
    private static final long serialVersionUID = 1L;

    /**
     * The spreader lines of this head.
     */
    private List<MyGoodsSpreaderItem> myGoodsSpreaderItemList;

    /**
     * A single image record, not a list, as getByHeadId returns it.
     */
    private MyGoodsImg myGoodsImg;

    /** label names, comma separated */
    private String label;
}
