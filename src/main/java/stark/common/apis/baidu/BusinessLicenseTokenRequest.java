/*
 * Business license OCR request: once BdTokenRequest holds a token, it posts the base64 image in
 * mData to the business_license endpoint.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.base.ResultCallback;

public class BusinessLicenseTokenRequest extends BdTokenRequest<BdAiOcrBusinessLicenseRet> {

    public BusinessLicenseTokenRequest(BaiduOcrHelper helper, ResultCallback<BdAiOcrBusinessLicenseRet> callback, LifecycleOwner owner, String imgBase64) {
        super(helper, callback, owner, imgBase64);
    }

    @Override
    protected Observable<BdAiOcrBusinessLicenseRet> request(BdAiApi api, String token) {
        return api.businessLicense(token, mData);
    }
}
