/*
 * Toggles an amateur ELS account line between frozen and effective. The line is loaded by id, a
 * missing line fails, and the status is flipped and written back.
 */
package com.selbelor.modules.amateur.service.impl;

import com.selbelor.common.system.base.service.impl.BaseServiceImpl;
import com.selbelor.common.util.I18nUtil;
import com.selbelor.modules.amateur.entity.PurchaseAmateurItem;
import com.selbelor.modules.amateur.enumerate.AmateurStatusItemEnum;
import com.selbelor.modules.amateur.mapper.PurchaseAmateurItemMapper;
import com.selbelor.modules.amateur.service.PurchaseAmateurItemService;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description: 素人ELS账号管理
 */
@Service
public class PurchaseAmateurItemServiceImpl extends BaseServiceImpl<PurchaseAmateurItemMapper, PurchaseAmateurItem> implements PurchaseAmateurItemService {

    @Override
    public void freezenOrUnFreezenById(String id) {
        PurchaseAmateurItem item = this.baseMapper.selectById(id);
        // A missing row raises IllegalArgumentException with the refresh message here, rather than
        // a NullPointerException on the next line.
        Assert.notNull(item, I18nUtil.translate("i18n_alert_APWFIKXWVVVXVSDJHrW_2fe92d52", "当前数据已失效，请重新刷新后提交更改！"));
        // Only a frozen line becomes effective; any other status, including null, becomes frozen.
        // Example: FREEZEN turns into EFFECT, and EFFECT turns into FREEZEN.
        item.setStatus(AmateurStatusItemEnum.FREEZEN.getValue().equals(item.getStatus())
                ? AmateurStatusItemEnum.EFFECT.getValue() : AmateurStatusItemEnum.FREEZEN.getValue());
        this.baseMapper.updateById(item);
    }
}
