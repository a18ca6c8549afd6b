/*
 * Service contract for the project head: it saves from a combined view object, submits, and
 * deletes, cancels and finishes a head by id.
 */
package com.selbelor.modules.popularize.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selbelor.modules.popularize.entity.PopularizeProjectHead;
import com.selbelor.modules.popularize.vo.PopularizeProjectManagerVo;

public interface PopularizeProjectHeadService extends IService<PopularizeProjectHead> {
    void saveMain(PopularizeProjectManagerVo popularizeProjectManagerVo);

    void submitMain(PopularizeProjectHead headVo);

    /**
     * Unlike the other state changes, it reports its outcome as a boolean.
     */
    boolean delete(String id);

    void cancel(String id );

    void finish(String id );


}
