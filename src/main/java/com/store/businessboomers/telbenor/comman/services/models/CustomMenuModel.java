/*
 * Models a navigation menu reply: a status string and a response object whose navigationMenu list
 * holds the top menu entries. Entries nest through four classes, NavigationMenuDTO, ChildrenDTO,
 * ChildrenDTOx and ChildrenDTOxx, each holding a list of the next. The last class has no children,
 * so a menu is at most four levels deep. Every level carries the same name, url, urlType and
 * translations fields. Setters keep the references passed in, so lists are shared with the caller.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

public class CustomMenuModel implements Serializable {
    private String status;
    /**
     * Null until set, so code reading getResponse().getNavigationMenu() must check both links for
     * null.
     */
    private ResponseDTO response;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public ResponseDTO getResponse() { return response; }
    public void setResponse(ResponseDTO response) { this.response = response; }
    /**
     * Wrapper whose only content is the top-level menu list.
     */
    public static class ResponseDTO implements Serializable {
        private List<NavigationMenuDTO> navigationMenu;
        public List<NavigationMenuDTO> getNavigationMenu() { return navigationMenu; }
        public void setNavigationMenu(List<NavigationMenuDTO> navigationMenu) { this.navigationMenu = navigationMenu; }
        /**
         * Top menu entry. For example,
         * getResponse().getNavigationMenu().get(0).getChildren().get(2).getName() reads the name
         * of the third child of the first entry.
         */
        public static class NavigationMenuDTO implements Serializable {
            private String name;
            private String url;
            /**
             * A free string kept beside url. This class gives it no fixed set of values and never
             * reads it.
             */
            private String urlType;
            private TranslationModel translations;
            /**
             * A null list and an empty list both mean there is no submenu, but null must be
             * checked before iterating.
             */
            private List<ChildrenDTO> children;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
            public String getUrlType() { return urlType; }
            public void setUrlType(String urlType) { this.urlType = urlType; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
            public List<ChildrenDTO> getChildren() { return children; }
            public void setChildren(List<ChildrenDTO> children) { this.children = children; }
            /**
             * Second menu level. It has the same fields as the top entry, and its children are
             * typed as the third level.
             */
            public static class ChildrenDTO implements Serializable {
                private String name;
                private String url;
                private String urlType;
                private TranslationModel translations;
                private List<ChildrenDTOx> children;
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public String getUrl() { return url; }
                public void setUrl(String url) { this.url = url; }
                public String getUrlType() { return urlType; }
                public void setUrlType(String urlType) { this.urlType = urlType; }
                public TranslationModel getTranslations() { return translations; }
                public void setTranslations(TranslationModel translations) { this.translations = translations; }
                public List<ChildrenDTOx> getChildren() { return children; }
                public void setChildren(List<ChildrenDTOx> children) { this.children = children; }
                /**
                 * Third menu level, the last one that can still own child entries.
                 */
                public static class ChildrenDTOx implements Serializable {
                    private String name;
                    private String url;
                    private String urlType;
                    private TranslationModel translations;
                    private List<ChildrenDTOxx> children;
                    public String getName() { return name; }
                    public void setName(String name) { this.name = name; }
                    public String getUrl() { return url; }
                    public void setUrl(String url) { this.url = url; }
                    public String getUrlType() { return urlType; }
                    public void setUrlType(String urlType) { this.urlType = urlType; }
                    public TranslationModel getTranslations() { return translations; }
                    public void setTranslations(TranslationModel translations) { this.translations = translations; }
                    public List<ChildrenDTOxx> getChildren() { return children; }
                    public void setChildren(List<ChildrenDTOxx> children) { this.children = children; }
                    /**
                     * Leaf level with no children field, so walking the menu stops here. A
                     * fourth-level entry cannot hold a fifth.
                     */
                    public static class ChildrenDTOxx implements Serializable {
                        private String name;
                        private String url;
                        private String urlType;
                        private TranslationModel translations;
                        public String getName() { return name; }
                        public void setName(String name) { this.name = name; }
                        public String getUrl() { return url; }
                        public void setUrl(String url) { this.url = url; }
                        public String getUrlType() { return urlType; }
                        public void setUrlType(String urlType) { this.urlType = urlType; }
                        public TranslationModel getTranslations() { return translations; }
                        public void setTranslations(TranslationModel translations) { this.translations = translations; }
                    }
                }
            }
        }
    }
}
