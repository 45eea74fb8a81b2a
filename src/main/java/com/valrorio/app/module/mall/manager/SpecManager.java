/*
 * Keeps a product's SKU list and answers spec-selection questions against it: which SKU has a
 * given goods id, which SKU exactly matches a full set of chosen spec values, which SKUs share at
 * least one chosen value, and whether any SKU in a list has stock. The list comes from the
 * constructor or setSkuSpecList and is read by findSkuByGoodsId, findSkuBySpecList and
 * getMatchedSkuList, which return null or an empty list until it is set. The result of
 * getMatchedSkuList can be passed to hasStorage to see whether the current selection leaves any
 * stock.
 */
package com.valrorio.app.module.mall.manager;

import android.util.Log;

import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSkuSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpecData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsSpuSpecValueData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.util.ArrayListUtil;
import com.valrorio.app.util.NumberUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品规格
 */
public class SpecManager {
    /**
     * Held by reference, not copied, so later changes to the caller's list show up here; null
     * until one is set.
     */
    private List<UserMobileResGoodsSkuSpecData> mSkuSpecList;

    /**
     * Leaves the list null, so setSkuSpecList must be called before any lookup can return a SKU.
     */
    public SpecManager() {

    }

    public SpecManager(List<UserMobileResGoodsSkuSpecData> skuSpecList) {
        this.mSkuSpecList = skuSpecList;
    }

    /**
     * 根据 goodsId，获取对应的sku 商品
     *
     * @param goodsId
     * @return
     */
    public UserMobileResGoodsSkuSpecData findSkuByGoodsId(Long goodsId) {
        UserMobileResGoodsSkuSpecData skuSpecData = null;
        if (ArrayListUtil.isEmpty(mSkuSpecList) || goodsId == null) {
            return skuSpecData;

        }
        // The loop does not stop at a match, so when several SKUs share the goods id the last one
        // is returned; for example, ids [5, 7, 5] with goodsId 5 yield the third SKU.
        for (UserMobileResGoodsSkuSpecData sku : mSkuSpecList) {
            Logs.i("hentic", "sku,goodsid:" + sku.getGoodsId() + ",sku:");
            // SKUs without a goods id never match; both ids go through NumberUtil.getLong before
            // they are compared.
            if (sku.getGoodsId() != null && NumberUtil.getLong(sku.getGoodsId()) == NumberUtil.getLong(goodsId)) {
                Logs.i("hentic", "skuspecdata不为空");
                skuSpecData = sku;
            } else {
                Logs.i("hentic", "skuspecdata为空");

            }
        }
        return skuSpecData;
    }

    /**
     * 根据商品规格列表，获取对应的商品sku
     *
     * @param specList
     * @return
     */
    public UserMobileResGoodsSkuSpecData findSkuBySpecList(List<UserMobileResGoodsSpuSpecValueData> specList) {
        UserMobileResGoodsSkuSpecData skuSpecData = null;
        if (ArrayListUtil.isEmpty(mSkuSpecList) || ArrayListUtil.isEmpty(specList)) {
            return skuSpecData;
        }
        // Returns the first SKU whose spec values match the selection, so list order decides
        // between SKUs with the same values.
        for (UserMobileResGoodsSkuSpecData skuSpec : mSkuSpecList) {
            if (isMatch(skuSpec, specList)) {
                return skuSpec;
            }
        }
        return skuSpecData;
    }

    private boolean isMatch(UserMobileResGoodsSkuSpecData skuData, List<UserMobileResGoodsSpuSpecValueData> specList) {
        boolean isMatch=false;
        List<UserMobileResGoodsSpecData> skuSpecList = skuData.getSpecList();
        if (ArrayListUtil.isEmpty(skuSpecList) || ArrayListUtil.isEmpty(specList)) {
            return isMatch;
        }
        //规则列表数量不一致
        if (skuSpecList.size() != specList.size()) {
            return isMatch;
        }
        // The sizes are equal at this point, so requiring every selected value to be present makes
        // the two sets agree; SKU {red, XL} matches selection {XL, red} but not {red}. A selection
        // with a repeated value such as {red, red} also matches {red, XL}, because each value is
        // only checked for presence.
        for (UserMobileResGoodsSpuSpecValueData spec : specList) {
            if (!isContains(skuSpecList, spec)) {
                return false;
            }
        }
        isMatch = true;
        return isMatch;
    }
    /**
     * 判断：skuSpecList 中是否包含 specGoodsBaseSpec 所需规格
     *
     * @return;
     */
    private boolean isContains(List<UserMobileResGoodsSpecData> skuSpecList, UserMobileResGoodsSpuSpecValueData specGoodsBaseSpec) {
        boolean isContains = false;
        // Returns true at the first SKU spec whose value id equals the selected value id; entries
        // with a null spec id are skipped, and a selected value with a null id finds nothing.
        for (UserMobileResGoodsSpecData skuSpec : skuSpecList) {
            if (skuSpec.getSpecId() != null && specGoodsBaseSpec.getValueId() != null && NumberUtil.getLong(skuSpec.getSpecValId()) == NumberUtil.getLong(specGoodsBaseSpec.getValueId())) {
                return true;
            }
        }
        return isContains;
    }

    public void setSkuSpecList(List<UserMobileResGoodsSkuSpecData> skuSpecList) {
        this.mSkuSpecList = skuSpecList;
    }

    /*
规格选择 需求
rule
2.1 [基] 如果套餐商品 skuspec(基) 不包含 [规则A]  那么规则A不可选
 */

    /**
     * skuSpec 中是否包含 spuSpec 规格,spuSpec 是 skuSpec 的子集
     *
     * @param skuSpec
     * @param spuSpec
     * @return true 包含， false 没包含
     */
    public boolean isMatchIn(UserMobileResGoodsSkuSpecData skuSpec, UserMobileResGoodsSpuSpecValueData spuSpec) {
        if (skuSpec == null || skuSpec.getSpecList() == null || spuSpec == null) {
            return false;
        }
        // One shared value id is enough, and an empty spec list never enters the loop, which gives
        // false.
        for (UserMobileResGoodsSpecData spec : skuSpec.getSpecList()) {
            if (NumberUtil.getLong(spec.getSpecValId()) == NumberUtil.getLong(spuSpec.getValueId())) {
                return true;
            }
        }
        return false;
    }

    /*
    2.2 [基] [规则A] 任一规则 false 不可选
    */

    /**
     * 某个组为true  那么 此组中的 skuSpec 可选
     *
     * @param skuSpec
     * @param spuSpecList
     * @return
     */
    public boolean groupIsMatchIn(UserMobileResGoodsSkuSpecData skuSpec, List<UserMobileResGoodsSpuSpecValueData> spuSpecList) {
        if (skuSpec == null || ArrayListUtil.isEmpty(skuSpec.getSpecList()) || ArrayListUtil.isEmpty(spuSpecList)) {
            return false;
        }
        // Any one selected value suffices, so this is an OR over the selection: SKU {blue, XL}
        // passes for selection {red, XL}.
        for (UserMobileResGoodsSpuSpecValueData spuSpec : spuSpecList) {
            if (isMatchIn(skuSpec, spuSpec)) {
                return true;
            }
        }
        return false;
    }

    /*
    3.  [基] 当前选择规则条件下的可以使用的 SkuSpec 列表
    */

    /**
     * @param selectSpuSpec 所有的规则条件
     * @return
     */
    public List<UserMobileResGoodsSkuSpecData> getMatchedSkuList(List<UserMobileResGoodsSpuSpecValueData> selectSpuSpec) {
        List<UserMobileResGoodsSkuSpecData> matchSkuList = new ArrayList<>();
        Logs.d("spec", "skuList:" + (mSkuSpecList == null ? 0 : mSkuSpecList.size()));
        if (ArrayListUtil.isEmpty(mSkuSpecList)) {
            return matchSkuList;
        }
        // A null or empty selection makes groupIsMatchIn false for every SKU, so the result is
        // empty; matched SKUs keep the list's order.
        for (UserMobileResGoodsSkuSpecData skuSpec : mSkuSpecList) {
            //1.是否和 选择的规格为同组 ,选择的规则来自于同一组
            if (groupIsMatchIn(skuSpec, selectSpuSpec)) {
                matchSkuList.add(skuSpec);
            }
        }
        return matchSkuList;
    }

    //4. [流] 如果SKUList的存货总和为0 ，则表示存货不足


    /**
     * 判断sku中是否存货充足
     * true :存货充足 false:存货不足
     *
     * @param matchSkuList
     * @return
     */
    public boolean hasStorage(List<UserMobileResGoodsSkuSpecData> matchSkuList) {
        if (ArrayListUtil.isEmpty(matchSkuList)) {
            return false;
        }
        // Stops at the first SKU whose storage, read through NumberUtil.getLong with 0L as second
        // argument, is above zero; it reports no stock only when no SKU passes.
        for (UserMobileResGoodsSkuSpecData skuSpec : matchSkuList) {
            Log.i("spec", "sku.getStorage():" + skuSpec.getStorage());

            if (NumberUtil.getLong(skuSpec.getStorage(), 0L) > 0) {
                return true;
            }
        }
        return false;
    }
}
