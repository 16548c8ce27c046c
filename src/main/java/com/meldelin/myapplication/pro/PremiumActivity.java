/*
 * Shows a screen of subscription products and lets the user buy one and have it activated.
 * onCreate wires four navigation icons, binds the adapter to the shared `list`, builds
 * billingClient with checkPurchases as its purchase callback, and then calls establishConnection.
 * Once the connection reports code 0, showProducts asks for four subscription ids, and
 * onProductsLoaded refills `list` and refreshes the view on the UI thread. Tapping a product runs
 * launchPurchaseFlow, which checks the product, packs it into a Bundle and starts
 * ProxyBillingActivity with the returned BUY_INTENT. Purchases from checkPurchases, or ones found
 * unacknowledged in onResume, go through verifySubPurchase, and a code 0 result marks the user
 * premium and returns to HomeActivity.
 */
package com.meldelin.myapplication.pro;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.HomeActivity;
import com.meldelin.myapplication.activity.ServersActivity;
import com.meldelin.myapplication.browser.PrivateBrowser;
import com.meldelin.myapplication.ipdetails;
import com.meldelin.myapplication.utils.Utils;

import f6.c0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import p2.b0_2;
import p2.d0_2;
import p2.e_2;
import p2.f_2;
import p2.g_2;
import p2.h_2;
import p2.i_2;
import p2.j_2;
import p2.l_2;
import p2.m_2;
import p2.n_2;
import p2.o_2;
import p2.p;
import p2.s_2;
import p2.x_2;

import z5.b4_2;
import z5.b_2;
import z5.u_2;
import z5.w3_2;
import z5.z3_2;

public class PremiumActivity extends AppCompatActivity{
    public ImageView homes,servers,incognitos,infos;
    public ImageView premiums;
    public String TAG="premiumtracer";
    /**
     * The same list object is handed to PremiumAdapter in onCreate and refilled in place by
     * handleProductsResult, so the field is never reassigned.
     */
    public List<i_2> list=new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar loader;
    public PremiumAdapter adapter;
    /**
     * Created in onCreate before anything else uses it; every billing method below casts it to e_2
     * to reach its flags and helpers.
     */
    public p2.d_2 billingClient;
    /**
     * Registers a connection callback on billingClient: a(h_2) loads products when the result code
     * is 0, and b() starts the whole connection again.
     */
    private void establishConnection(){
        billingClient.a(new f_2(){
            @Override
            public void a(h_2 result) {
                Log.d(TAG,"befor fn: ");
                // Any nonzero code only leaves the first log line behind: the loader stays
                // visible, the list stays empty, and nothing retries.
                if(result.a==0){
                    showProducts();
                    Log.d(TAG,"finish: ");
                }
            }

            @Override
            public void b() {
                // Each b() callback reconnects immediately and recursively, with no delay and no
                // limit on attempts.
                establishConnection();
                Log.d(TAG,"dic: ");

            }
        });
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_activity_premium);

        homes=findViewById(R.id.homes);
        homes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PremiumActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });
        servers=findViewById(R.id.servers);
        servers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PremiumActivity.this, ServersActivity.class);
                startActivity(intent);
            }
        });
        incognitos=findViewById(R.id.incognitos);
        incognitos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PremiumActivity.this, PrivateBrowser.class);
                startActivity(intent);
            }
        });
        infos=findViewById(R.id.infos);
        infos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PremiumActivity.this, ipdetails.class);
                startActivity(intent);
            }
        });

        recyclerView=findViewById(R.id.recycler_premium);
        loader=findViewById(R.id.loader_premium);
        // launchPurchaseFlow is passed as the callback that receives the chosen i_2 from the
        // adapter.
        adapter=new PremiumAdapter(list, this::launchPurchaseFlow);
        recyclerView.setAdapter(adapter);

        // The lambda routes purchase updates into checkPurchases with this activity. It must be
        // assigned before establishConnection, which dereferences billingClient, and before
        // onResume, which casts it.
        billingClient=new e_2(true,this,(result,purchases)->checkPurchases(this,result,purchases),null);
        establishConnection();

        Utils.setTools("Premium Plan",PremiumActivity.this);
        hideBottomNavigationBar();
    }
    private void hideBottomNavigationBar(){
        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();
            // HIDE_NAVIGATION hides the bar, and IMMERSIVE_STICKY lets a swipe show it briefly
            // without clearing the flags.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    /**
     * Verifies each purchase in a successful (code 0) non-null result whose purchaseState is
     * anything but 4; a null list or a nonzero code does nothing.
     */
    private void verifyPurchasesList(h_2 result,List purchases) {
        if(result.a==0&&purchases!=null){
            for(Purchase purchase: (Iterable<Purchase>) purchases){
                // A purchase JSON without purchaseState defaults to 1 and is therefore verified;
                // for example, state 4 is skipped, while states 0 or 1 go to verifySubPurchase.
                if(purchase.c.optInt("purchaseState",1)!=4){
                    // If a purchase has no token, verifySubPurchase throws and the loop stops, so
                    // later purchases in the list are not checked.
                    verifySubPurchase(purchase);
                }
            }
        }
    }
    /**
     * Used for purchases found on resume: only purchases not in state 4 and explicitly marked
     * unacknowledged are verified.
     */
    private void verifyUnacknowledgedPurchases(h_2 result,List purchases){
        if(result.a==0){
            for(Purchase purchase: (Iterable<Purchase>) purchases ){
                int value;
                // The state is mapped to 2 for 4 and to 1 otherwise, and only 1 continues. For
                // example, purchaseState 1 with acknowledged false is verified, while
                // purchaseState 4 is not.
                if(purchase.c.optInt("purchaseState",1)==4){
                    value=2;
                }else{value=1;}
                if(value==1){
                    // A missing acknowledged field defaults to true, so such purchases are treated
                    // as already acknowledged and skipped.
                    if(!purchase.c.optBoolean("acknowledged",true)){
                        verifySubPurchase(purchase);
                    }
                }
            }
        }
    }
    /**
     * Touches views, so it has to run on the UI thread; handleProductsResult guarantees that
     * through runOnUiThread.
     */
    private void refreshProductList(){
        loader.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * The result code is not inspected. Error paths in showProducts pass an empty list, which
     * still hides the loader and leaves the screen empty.
     */
    private void handleProductsResult(h_2 result,List products){
        list.clear();
        list.addAll(products);
        // Billing callbacks can arrive off the main thread, so the view refresh is posted instead
        // of run inline.
        runOnUiThread(this::refreshProductList);
    }
    private void handleVerificationResult(h_2 result){
        // Only code 0 acts; any other verification result is silently ignored and the user stays
        // on this screen.
        if(result.a==0){
            Toast.makeText(this, "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();
            ProConfig.setPremium(true,PremiumActivity.this);
            Intent intent=new Intent(PremiumActivity.this, HomeActivity.class);
            startActivity(intent);
            // finish() removes this screen from the back stack, so Back from HomeActivity does not
            // return to the purchase list.
            finish();
        }
    }

    /**
     * Each resume asks the client for existing "subs" purchases and routes the answer to
     * onSubscriptionPurchasesQueried. Failure branches substitute a fixed h_2 together with b_2.u
     * as the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        j_2 listener= (result,purchases)->onSubscriptionPurchasesQueried(this,result,purchases);
        p2.d_2 client= billingClient;
        e_2 eclient=(e_2)(client);
        // When eclient.b() is false, x_2.j is reported at once without contacting the client.
        if(!eclient.b()){
            h_2 result=x_2.j;
            z5.h_2 listConstant=b4_2.r;
            PremiumActivity.onSubscriptionPurchasesQueried(this,result,b_2.u);
        }else if(TextUtils.isEmpty("subs")){
            u_2.e("BillingClient", "Please provide a valid product type.");
            h_2 result=x_2.e;
            z5.h_2 listConstant=b4_2.r;
            PremiumActivity.onSubscriptionPurchasesQueried(this,result,b_2.u);

        }else if((eclient.g(new s_2(eclient,"subs",listener),30000L, new p(listener,0),eclient.c()))==null){
            h_2 result= eclient.e();
            z5.h_2 listConstant=b4_2.r;
            PremiumActivity.onSubscriptionPurchasesQueried(this,result,b_2.u);
        }
    }

    /**
     * These static bridges let the billing lambdas, which capture only the activity, reach the
     * private instance handlers.
     */
    public static void onSubscriptionPurchasesQueried(PremiumActivity activity,h_2 result,List purchases){
        activity.verifyUnacknowledgedPurchases(result,purchases);
    }
    public static void checkPurchases(PremiumActivity activity,h_2 result,List purchases){
        activity.verifyPurchasesList(result,purchases);
    }
    public static void onProductsLoaded(PremiumActivity activity,h_2 result,List products){
        activity.handleProductsResult(result,products);
    };
    public static void onSubscriptionVerified(PremiumActivity activity,h_2 result){
        activity.handleVerificationResult(result);
    }
    /**
     * Builds one query for the four subscription ids monthly01, monthly03, monthly06 and yearly01,
     * all of type "subs". Every outcome, including errors, ends in onProductsLoaded.
     */
    public void showProducts(){
        ArrayList productList=new ArrayList<>();
        l_2.b_2.a_2 monthlyOne=new l_2.b_2.a_2();
        monthlyOne.a="monthly01";
        monthlyOne.b="subs";
        productList.add(monthlyOne.a());
        l_2.b_2.a_2 monthlyThree=new l_2.b_2.a_2();
        monthlyThree.a="monthly03";
        monthlyThree.b="subs";
        productList.add(monthlyThree.a());
        l_2.b_2.a_2 monthlySix=new l_2.b_2.a_2();
        monthlySix.a="monthly06";
        monthlySix.b="subs";
        productList.add(monthlySix.a());
        l_2.b_2.a_2 yearlyOne=new l_2.b_2.a_2();
        yearlyOne.a="yearly01";
        yearlyOne.b="subs";
        productList.add(yearlyOne.a());
        l_2.a_2 queryBuilder=new l_2.a_2();
        // Removing all four entries above would make this throw instead of querying.
        if(productList.isEmpty()){
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet<String> productTypes=new HashSet<>();
        // Product type play_pass_subs is ignored when collecting types. For example, adding an
        // "inapp" id next to these "subs" ones gives the set {"subs","inapp"} of size 2, which
        // throws.
        for(l_2.b_2 productEntry: (ArrayList<l_2.b_2>) productList){
            if(!"play_pass_subs".equals(productEntry.b)){
                productTypes.add(productEntry.b);
            }
        }
        if(productTypes.size()>1){
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        queryBuilder.a=b4_2.r(productList);
        l_2 queryParams=new l_2(queryBuilder);
        p2.d_2 client=billingClient;
        e_2 eclient=(e_2)(client);
        // These failure branches call onProductsLoaded synchronously with an empty list; that is
        // fine because handleProductsResult posts the UI update itself.
        if(!eclient.b()){
            onProductsLoaded(this,x_2.j,new ArrayList<>());
        }else if(!eclient.o){
            u_2.e("BillingClient","Querying product details is not supported.");
            onProductsLoaded(this,x_2.o,new ArrayList<>());
        }else if(eclient.g(new b0_2(eclient,queryParams,(result,products)->onProductsLoaded(this,result,products)),30000L,new p2.c0_2((result,products)->onProductsLoaded(this,result,products),0),eclient.c())==null){
            onProductsLoaded(this,eclient.e(),new ArrayList<>());
        }
    }
    // Builds the billing flow parameters for the chosen product and opens the purchase screen.
    public void launchPurchaseFlow(i_2 product){
        i_2 params=product;
        ArrayList<g_2.a_2> list=new ArrayList<>();
        // builder.a holds the product, and builder.b gets a value from params.a() when that is
        // non-null.
        g_2.a_2.a_3 builder=new g_2.a_2.a_3();
        builder.a=params;
        if(params.a()!=null){
            params.a().getClass();
            builder.b=params.a().a;
        }
        i_2 productDetails=params;
        // builder.b is then replaced unconditionally with field a of the first element of
        // params.i. An empty i throws IndexOutOfBoundsException before any billing call.
        builder.b=((i_2.d_2)productDetails.i.get(0)).a;
        w3_2.d(builder.a,"ProductDetails is required for constructing ProductDetailsParams.");
        w3_2.d(builder.b,"offerToken is required for constructing ProductDetailsParams.");
        list.add(new g_2.a_2(builder));
        g_2.b_2.a_2 builder2=new g_2.b_2.a_2();
        // builder2.a being true is what lets the old-purchase check further down pass even though
        // no old token or external id is given.
        builder2.a=true;
        List<g_2.a_2> paramsList=new ArrayList<>(list);
        int hasProducts;
        // paramsList holds exactly the one entry built above, so hasProducts is 1 here.
        if(!paramsList.isEmpty()){hasProducts=1;}else{hasProducts=0;}
        if(hasProducts==0){
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        g_2.a_2 firstParams=(g_2.a_2)paramsList.get(0);
        // Every entry after the first must share the first entry's product type unless its own
        // type is play_pass_subs; entry 0 is skipped so it is never compared with itself.
        for(int i=0;i<paramsList.size();i++){
            g_2.a_2 currentParams=(g_2.a_2)paramsList.get(i);
            if(currentParams==null){
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if(i!=0&&!currentParams.a.d.equals(firstParams.a.d)&&!currentParams.a.d.equals("play_pass_subs")){
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }
        String packageName=firstParams.a.b();


        // Package names from b() must all match the first one, unless either the first entry or
        // the current entry is play_pass_subs.
        Iterator it=paramsList.iterator();
        while (it.hasNext()){
            g_2.a_2 productParams=(g_2.a_2)it.next();
            if(!firstParams.a.d.equals("play_pass_subs")&&!productParams.a.d.equals("play_pass_subs")&&!packageName.equals(productParams.a.b()) ){
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        g_2 flowParams=new g_2();
        boolean hasPackageName;
        // flowParams.a becomes true whenever the first product's b() is non-empty. That alone is
        // enough to make needsExtraParams 1 further down.
        if(hasProducts!=0&&!((g_2.a_2)paramsList.get(0)).a.b().isEmpty()){
            hasPackageName=true;
        }else{hasPackageName=false;}
        flowParams.a=hasPackageName;
        flowParams.b=null;
        flowParams.c=null;
        Objects.requireNonNull(builder2);
        int hasOldPurchase;
        if(TextUtils.isEmpty(null)&&TextUtils.isEmpty(null)){hasOldPurchase=0;}else{hasOldPurchase=1;}
        boolean hasExternalTransaction=!TextUtils.isEmpty(null);
        if(hasOldPurchase!=0&&hasExternalTransaction){
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // Would throw only if builder2.a were false and neither an old purchase nor an external
        // transaction id were present.
        if(!builder2.a&&hasOldPurchase==0&&!hasExternalTransaction){
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        g_2.b_2 updateParams=new g_2.b_2();
        updateParams.a=null;
        updateParams.c=0;
        updateParams.b=null;
        flowParams.d=updateParams;
        flowParams.f=new ArrayList<>();
        flowParams.g=false;
        // flowParams.f is set to an empty list and flowParams.e wraps paramsList, so the request
        // carries ProductDetails entries and no SkuDetails.
        flowParams.e=b4_2.r(paramsList);
        h_2 billingResult;
        e_2 basicFactory=(e_2)billingClient;
        // Every early exit from here on follows one pattern: log through c0_2.f with its own first
        // argument, pass the h_2 to basicFactory.d, and return without opening any screen.
        if(!basicFactory.b()){
            h_2 errorResult=x_2.j;
            c0_2.f(2,2,errorResult);
            basicFactory.d(errorResult);
            return;
        }
        ArrayList<SkuDetails> skuDetailsList=new ArrayList<>();
        // Because flowParams.f is empty, skuDetails stays null and the else branch below is the
        // one taken; firstItem is the single product entry.
        skuDetailsList.addAll(flowParams.f);
        b4_2 productParamsList=flowParams.e;
        Iterator it2=skuDetailsList.iterator();
        SkuDetails skuDetails=null;
        if(it2.hasNext()){
            skuDetails=(SkuDetails)it2.next();
        }
        z3_2 it3=(z3_2)productParamsList.iterator();
        g_2.a_2 firstItem=null;
        if(it3.hasNext()){
            firstItem=(g_2.a_2)it3.next();
        }
        if(skuDetails!=null){
            throw null;
        }else {
            i_2 firstDetails=firstItem.a;
            String productId=firstDetails.c;
            String productType=firstDetails.d;
            // A "subs" product needs basicFactory.h; if it is false, x_2.l is reported.
            if(productType.equals("subs")&&!basicFactory.h){
                u_2.e("BillingClient","Current client doesn't support subscriptions.");
                h_2 errorResult=x_2.l;
                c0_2.f(9,2,errorResult);
                basicFactory.d(errorResult);
                return;
            }
            int needsExtraParams=0;
            // With the values set above, only flowParams.a can make this 1. For example, a product
            // whose b() returns a non-empty package name requires basicFactory.j, or x_2.f is
            // reported.
            if(flowParams.b!=null||flowParams.c!=null||flowParams.d.b!=null||flowParams.d.c!=0||flowParams.a||flowParams.g){
                needsExtraParams=1;
            }
            if(needsExtraParams!=0&&!basicFactory.j){
                u_2.e("BillingClient","Current client doesn't support extra params for buy intent.");
                h_2 errorResult=x_2.f;
                c0_2.f(18,2,errorResult);
                basicFactory.d(errorResult);
                return;
            }
            if(skuDetailsList.size()>1&&!basicFactory.n){
                u_2.e("BillingClient","Current client doesn't support multi-item purchases.");
                h_2 errorResult=x_2.m;
                c0_2.f(19,2,errorResult);
                basicFactory.d(errorResult);
                return;
            }
            // With one product entry present, basicFactory.o must be true, otherwise x_2.o is
            // reported.
            if(!productParamsList.isEmpty()&&!basicFactory.o){
                u_2.e("BillingClient","Current client doesn't support purchases with ProductDetails.");
                h_2 errorResult=x_2.o;
                c0_2.f(20,2,errorResult);
                basicFactory.d(errorResult);
                return;
            }
            Future future;
            // basicFactory.j chooses between the n_2 request, which sends the Bundle built here,
            // and the plain o_2 request. Both get a 5000 ms limit on executor basicFactory.c.
            if(basicFactory.j){
                boolean apiV9Supported=basicFactory.k;
                boolean subsPendingSupported=basicFactory.p;
                boolean pendingPurchasesEnabled=basicFactory.q;
                boolean subsPendingEnabled=basicFactory.r;
                boolean alternativeBillingEnabled=basicFactory.s;
                String libraryVersion=basicFactory.b;
                Bundle bundle=new Bundle();
                bundle.putString("playBillingLibraryVersion",libraryVersion);
                // The proration mode in updateParams is 0, so this key and the null account,
                // profile and old-token keys below are left out of the Bundle.
                int prorationMode=flowParams.d.c;
                if(prorationMode!=0){
                    bundle.putInt("prorationMode",prorationMode);
                }
                if(!TextUtils.isEmpty(flowParams.b)){
                    bundle.putString("accountId",flowParams.b);
                }
                if(!TextUtils.isEmpty(flowParams.c)){
                    bundle.putString("obfuscatedProfileId",flowParams.c);
                }
                if(flowParams.g){
                    bundle.putBoolean("isOfferPersonalizedByDeveloper",true);
                }
                if(!TextUtils.isEmpty(null)){
                    bundle.putStringArrayList("skusToReplace",new ArrayList<>(Arrays.asList(new String[]{null})));
                }
                if(!TextUtils.isEmpty(flowParams.d.a)){
                    bundle.putString("oldSkuPurchaseToken",flowParams.d.a);
                }
                if(!TextUtils.isEmpty(null)){
                    bundle.putString("oldSkuPurchaseId",null);
                }
                if(!TextUtils.isEmpty(flowParams.d.b)) {
                    bundle.putString("originalExternalTransactionId", flowParams.d.b);
                }
                if(!TextUtils.isEmpty(null)){
                    bundle.putString("paymentsPurchaseParams",null);
                }
                int hasSkuPackageName;
                // Pending-purchase and alternative-billing flags are copied from the client only
                // when both the support flag and the enabled flag are set.
                if(apiV9Supported&&pendingPurchasesEnabled){
                    bundle.putBoolean("enablePendingPurchases",true);
                }
                if(subsPendingSupported&&subsPendingEnabled){
                    bundle.putBoolean("enablePendingPurchaseForSubscriptions",true);
                }
                if(alternativeBillingEnabled){
                    bundle.putBoolean("enableAlternativeBilling",true);
                }
                // skuDetailsList is empty at this point, so the product-entry branch in the else
                // block fills the Bundle.
                if(!skuDetailsList.isEmpty()){
                    ArrayList<String> skuDetailsTokens=new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    Iterator it4=skuDetailsList.iterator();
                    while (it4.hasNext()){
                        Objects.requireNonNull((SkuDetails)it4.next());
                        throw null;
                    }
                    if(!skuDetailsTokens.isEmpty()){
                        bundle.putStringArrayList("skuDetailsTokens",skuDetailsTokens);
                    }
                    if(skuDetailsList.size()>1){
                        ArrayList<String> additionalSkus=new ArrayList<>(skuDetailsList.size()-1);
                        ArrayList<String> additionalSkuTypes =new ArrayList<>(skuDetailsList.size()-1);
                        for (int index=1;index<skuDetailsList.size();index++){
                            Objects.requireNonNull((SkuDetails)skuDetailsList.get(index));

                            throw null;
                        }
                        bundle.putStringArrayList("additionalSkus",additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes",additionalSkuTypes);
                    }

                }else {
                    // Capacities are size-1; with the single product here that is 0. Entry 0
                    // supplies the main id and type passed separately to n_2, and only later
                    // entries are listed as additional.
                    ArrayList<String> additionalProductIds =new ArrayList<>(productParamsList.size()-1);
                    ArrayList<String> additionalProductTypes=new ArrayList<>(productParamsList.size()-1);
                    ArrayList<String> detailsTokens=new ArrayList<>();
                    ArrayList<String> offerTokens=new ArrayList<>();
                    ArrayList<String> serializedDocIds=new ArrayList<>();
                    // For one product this yields offerTokens with just builder.b, plus the
                    // product's non-empty g and h values. The additional lists stay empty and
                    // their keys are omitted.
                    for(int index =0;index<productParamsList.size();index++){
                        g_2.a_2 productParams=(g_2.a_2)productParamsList.get(index);
                        i_2 itemDetails=productParams.a;
                        if(!itemDetails.g.isEmpty()){
                            detailsTokens.add(itemDetails.g);
                        }
                        offerTokens.add(productParams.b);
                        if(!TextUtils.isEmpty(itemDetails.h)){
                            serializedDocIds.add(itemDetails.h);
                        }
                        if(index>0){
                            additionalProductIds.add(((g_2.a_2)productParamsList.get(index)).a.c);
                            additionalProductTypes.add(((g_2.a_2)productParamsList.get(index)).a.d);
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST",offerTokens);
                    if(!detailsTokens.isEmpty()){
                        bundle.putStringArrayList("skuDetailsTokens",detailsTokens);
                    }
                    if(!serializedDocIds.isEmpty()){
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",serializedDocIds);
                    }
                    if(!additionalProductIds.isEmpty()){
                        bundle.putStringArrayList("additionalSkus",additionalProductIds);
                        bundle.putStringArrayList("additionalSkuTypes",additionalProductTypes);
                    }
                }
                // This branch always adds SKU_OFFER_ID_TOKEN_LIST, so basicFactory.l must be true
                // or x_2.n is reported.
                if(bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")&&!basicFactory.l){
                    h_2 errorResult=x_2.n;
                    c0_2.f(21,2,errorResult);
                    basicFactory.d(errorResult);
                    return;
                }
                if(skuDetails!=null){
                    throw  null;
                }
                // hasSkuPackageName records whether skuPackageName was added; it feeds the API
                // version choice below.
                if(!TextUtils.isEmpty(firstItem.a.b())){
                    bundle.putString("skuPackageName",firstItem.a.b());
                    hasSkuPackageName=1;
                }else{hasSkuPackageName=0;}
                if(!TextUtils.isEmpty(null)){
                    bundle.putString("accountName",null);
                }
                Intent activityIntent=getIntent();
                if(activityIntent==null){
                    u_2.e("BillingClient","Activity's intent is null.");
                }else {
                    // A PROXY_PACKAGE extra on this activity's launching intent is forwarded
                    // together with that package's versionName, or the text "package not found"
                    // when the package is not installed.
                    if(!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))){
                        String proxyPackage=activityIntent.getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage",proxyPackage);
                        try{
                            bundle.putString("proxyPackageVersion",basicFactory.e.getPackageManager().getPackageInfo(proxyPackage,0).versionName);

                        }catch (PackageManager.NameNotFoundException e){
                            bundle.putString("proxyPackageVersion","package not found");

                        }
                    }
                }
                int apiVersion;
                // The earlier check returns when basicFactory.o is false and a product is present,
                // so this path picks 17. Values 15, 9 and 6 apply only to an empty product list.
                if(basicFactory.o&&!productParamsList.isEmpty()){
                    apiVersion=17;
                }else{
                    if(basicFactory.m&&hasSkuPackageName!=0){
                        apiVersion=15;
                    }else{
                        apiVersion=apiV9Supported?9:6;
                    }
                }
                future=basicFactory.g(new n_2(basicFactory,apiVersion,productId,productType,flowParams,bundle),5000L,null,basicFactory.c);
            }else{
                future=basicFactory.g(new o_2(basicFactory,productId,productType,0),5000L,null,basicFactory.c);
            }
            try {
                // Blocks for up to 5000 ms. u_2.a and u_2.c take the response code and message
                // from the returned Bundle.
                Bundle response=(Bundle) future.get(5000L,TimeUnit.MILLISECONDS);
                int responseCode=u_2.a(response,"BillingClient");
                String msg=u_2.c(response,"BillingClient");
                // A nonzero code is wrapped in a fresh h_2 carrying that code and message, then
                // reported the same way as the other failures.
                if(responseCode!=0){
                    u_2.e("BillingClient","Unable to buy item, Error response code: "+responseCode);
                    h_2 errorResult=new h_2();
                    errorResult.a=responseCode;
                    errorResult.b=msg;
                    c0_2.f(3,2,errorResult);
                    basicFactory.d(errorResult);
                    return;
                }
                Intent proxyIntent=new Intent(this, ProxyBillingActivity.class);
                // The BUY_INTENT from the response is handed to ProxyBillingActivity, which is
                // started from this activity to show the purchase screen.
                PendingIntent buyIntent=(PendingIntent)response.getParcelable("BUY_INTENT");
                proxyIntent.putExtra("BUY_INTENT",buyIntent);
                this.startActivity(proxyIntent);
            }catch(TimeoutException | CancellationException e){
                u_2.f("BillingClient","Time out while launching billing flow. Try to reconnect",e);
                billingResult=x_2.k;
                c0_2.f(4,2,billingResult);
                basicFactory.d(billingResult);
                return;
            }
            catch (Exception e){
                u_2.f("BillingClient","Exception while launching billing flow. Try to reconnect",e);
                billingResult=x_2.j;
                c0_2.f(5,2,billingResult);
                basicFactory.d(billingResult);
                return;
            }

        }
        billingResult=x_2.i;

    }
    /**
     * Checks one purchase token with the billing client; every branch ends in
     * onSubscriptionVerified, and only a code 0 result activates premium.
     */
    public void verifySubPurchase(Purchase purchase){
        p2.a_2 params=new p2.a_2();
        String token=purchase.a();
        // A null token throws IllegalArgumentException to the caller, which stops the caller's
        // loop over purchases.
        if(token==null){
            throw new IllegalArgumentException("Purchase token must be set");
        }
        params.a=token;
        p2.d_2 fac=billingClient;
        e_2 abstractFac=(e_2)(fac);
        // Fixed results stand in when the client cannot take the request: x_2.j when b() is false,
        // x_2.g for an empty token, and x_2.b when basicFactory.k is false.
        if(!abstractFac.b()){
            onSubscriptionVerified(this,x_2.j);
        }else if(TextUtils.isEmpty(params.a)){
            u_2.e("BillingClient", "Please provide a valid purchase token.");
            onSubscriptionVerified(this, x_2.g);

        }else if(!abstractFac.k){
            onSubscriptionVerified(this,x_2.b);
        }else if(abstractFac.g(new d0_2(abstractFac,params,result->onSubscriptionVerified(this,result)),30000L,new m_2(result->onSubscriptionVerified(this,result),0),abstractFac.c())==null){
            onSubscriptionVerified(this, abstractFac.e());

        }
        // These logs run after the request is dispatched, whatever branch was taken. optLong and
        // optString log 0 and an empty string when a field is missing.
        Log.d(TAG, "Purchase Token: <redacted>");
        Log.d(TAG, "Purchase Time: " + purchase.c.optLong("purchaseTime"));
        Log.d(TAG, "Purchase OrderID: " + purchase.c.optString("orderId"));
    }
}
