/*
 * MemberModel implementation that builds most answers in memory. Option lists come from fixed
 * strings, separated by commas or by the ideographic comma, which are split into ArrayLists and
 * emitted after a short delay. Companies are generated from the search key, and submission emits a
 * fixed string without sending anything. The city list is empty. Only the ethnic list calls the
 * server, and it falls back to the local list on error.
 */
package com.valrorio.app.infomation.request;

import com.brivirix.modules.usermobileuser.data.request.SaveUserSurveyInfoDto;
import com.brivirix.modules.usermobileuser.data.response.EthnicDto;
import com.valrorio.app.infomation.entity.CompanyAreaListDto;
import com.valrorio.app.infomation.entity.CompanyEntity;
import com.valrorio.app.module.utils.rxjava.RxMapParse;
import com.valrorio.app.request.api.Request;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MemberModelTest implements MemberModel {

    @Override
    public Observable<List<String>> getAreaList() {
        // The 100 ms delay makes the emission asynchronous; with RxJava's default delay it arrives
        // on the computation scheduler, so observers that touch views must switch threads.
        return Observable.just(getAreaDatas())
                .delay(100, TimeUnit.MILLISECONDS);
    }

    @Override
    public Observable<List<String>> getGenderList() {
        return Observable.just(getGenderDatas())
                .delay(100, TimeUnit.MILLISECONDS);
    }

    @Override
    public Observable<List<String>> getNationList() {

        // getNationDatas() is evaluated when this chain is built, not only on failure, so the
        // local list is built on every call. onErrorReturnItem then emits it in place of any error
        // from the request, the parsing or the map step.
        return Request.user().getUserEthnic().flatMap(RxMapParse.getObjectFlatMap(EthnicDto.class))
                .map(new Function<EthnicDto, List<String>>() {
                    @Override
                    public List<String> apply(EthnicDto mDto) throws Exception {
                        return mDto.getEthnic();
                    }
                }).onErrorReturnItem(getNationDatas());


    }

    @Override
    public Observable<List<String>> getPolityList() {
        return Observable.just(getPolityDatas())
                .delay(100, TimeUnit.MILLISECONDS);
    }

    @Override
    public Observable<List<String>> getEducationalList() {
        return Observable.just(getEducationalDatas())
                .delay(100, TimeUnit.MILLISECONDS);
    }

    @Override
    public Observable<List<String>> getCertificateTypeList() {
        return Observable.just(getCertificateTypeDatas())
                .delay(100, TimeUnit.MILLISECONDS);
    }

    @Override
    public Observable<List<String>> getRegistryList() {
        return Observable.just(getRegistrDatas())
                .delay(100, TimeUnit.MILLISECONDS);
    }

    @Override
    public Observable<List<CompanyEntity>> getUnitList(String seachkey) {


        // Unlike the option lists, this has no delay, so the five generated entries arrive as soon
        // as the caller subscribes.
        return Observable.just(getUnitDatas(seachkey));
    }

    @Override
    public Observable<String> getApplySubmit(SaveUserSurveyInfoDto surveyInfo) {

        // Returns a fixed text whatever surveyInfo holds; the argument is never read.
        return Observable.just("成功");
    }

    @Override
    public Observable<List<CompanyAreaListDto>> getCityList() {

        // The capacity of 2 is only an initial size; the list stays empty, so observers receive an
        // empty city list.
        List<CompanyAreaListDto> result = new ArrayList<>(2);

        return Observable.just(result);

    }




    private List<String> getGenderDatas() {


        List<String> data = new ArrayList<>();
        data.add("男");
        data.add("女");

        return data;
    }

    private List<String> getNationDatas() {

        String nationDatas = "汉族,朝鲜族,满族,侗族,瑶族,白族,土家族,哈尼族,哈萨克族,傣族,黎族,蒙古族,傈僳族,佤族,畲族,高山族,拉祜族,水族,东乡族,纳西族,景颇族,柯尔克孜族,回族,土族,达斡尔族,仫佬族,羌族,布朗族,撒拉族,毛南族,仡佬族,锡伯族,阿昌族,藏族,普米族,塔吉克族,怒族,乌孜别克族,俄罗斯族,鄂温克族,德昂族,保安族,裕固族,京族,维吾尔族,塔塔尔族,独龙族,鄂伦春族,赫哲族,门巴族,珞巴族,基诺族,苗族,彝族,壮族,布依族";
        String[] datas = nationDatas.split(",");

        List<String> data = new ArrayList<>();

        for (int i = 0; i < datas.length; i++) {

            data.add(datas[i]);
        }

        return data;
    }

    private List<String> getPolityDatas() {

        String politysDatas = "中共党员,共青团员,民革会员,民盟盟员,民建会员,民进会员,农工党党员,致公党党员,九三学社社员,台盟盟员,无党派民主人士,群众,中共预备党员";
        String[] politys = politysDatas.split(",");

        List<String> data = new ArrayList<>();

        for (int i = 0; i < politys.length; i++) {

            data.add(politys[i]);
        }

        return data;
    }

    private List<String> getEducationalDatas() {

        // The entry containing the ideographic comma stays whole because the split is on ASCII
        // commas only.
        String educationalDatas = "博士研究生,硕士研究生,大学本科,大专,中专,高中、技校,初中,小学,小学以下";
        String[] educationals = educationalDatas.split(",");

        List<String> data = new ArrayList<>();

        for (int i = 0; i < educationals.length; i++) {

            data.add(educationals[i]);
        }

        return data;
    }

    private List<String> getCertificateTypeDatas() {

        String certificateTypeDatas = "身份证,户口本,护照,居民证";
        String[] certificateTypes = certificateTypeDatas.split(",");

        List<String> data = new ArrayList<>();

        for (int i = 0; i < certificateTypes.length; i++) {

            data.add(certificateTypes[i]);
        }

        return data;
    }

    private List<String> getRegistrDatas() {

        String registryDatas = "农业户口,非农业户口";
        String[] registries = registryDatas.split(",");

        List<String> data = new ArrayList<>();

        for (int i = 0; i < registries.length; i++) {

            data.add(registries[i]);
        }

        return data;
    }

    private List<CompanyEntity> getUnitDatas(String forKey) {

        List<CompanyEntity> data = new ArrayList<>();

        for (int i = 0; i < 5; i++) {

            CompanyEntity temp = new CompanyEntity();
            // Company and union names are the key plus the index. The key "abc" yields abc0 to
            // abc4 for both fields, and a null key yields null0 to null4.
            temp.setCompanyName(forKey + String.valueOf(i));
            temp.setUnionName(forKey + String.valueOf(i));
            data.add(temp);

        }

        return data;
    }


    private List<String> getAreaDatas() {

        String datasStr = "成都市市级、武侯区、锦江区、青羊区、金牛区、成华区、龙泉驿区、温江区、新都区、青白江区、双流区、郫都区、蒲江县、大邑县、金堂县、新津县、都江堰市、彭州市、邛崃市、崇州市、简阳市";
        // This list is separated by the ideographic comma, not the ASCII comma used by the other
        // helpers, so the split delimiter must match the string.
        String[] datas = datasStr.split("、");

        List<String> data = new ArrayList<>();

        for (int i = 0; i < datas.length; i++) {

            data.add(datas[i]);
        }

        return data;
    }


}
