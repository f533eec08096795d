// Stand-in for the GuideMe mod's guideme.Guide: finds a guide's pages where GuideMe looks for them and registers it.
package guideme;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Guide {
    public static final List<Guide> REGISTERED = new ArrayList<>();
    private final ResourceLocation id;
    private final String defaultLanguage;
    private final ResourceLocation startPage;

    private Guide(ResourceLocation id, String defaultLanguage, ResourceLocation startPage) {
        this.id = id;
        this.defaultLanguage = defaultLanguage;
        this.startPage = startPage;
    }

    public static Builder builder(ResourceLocation id) { return new Builder(id); }

    public ResourceLocation getId() { return id; }

    public String getDefaultLanguage() { return defaultLanguage; }

    public ResourceLocation getStartPage() { return startPage; }

    public static class Builder {
        private final ResourceLocation id;
        private String defaultLanguage = "en_us";
        private ResourceLocation startPage;

        private Builder(ResourceLocation id) { this.id = id; }

        public Builder defaultLanguage(String language) { defaultLanguage = language; return this; }

        public Builder startPage(ResourceLocation page) { startPage = page; return this; }

        public Guide build() {
            String folder = "assets/" + id.getNamespace() + "/guides/" + id.getNamespace() + "/" + id.getPath() + "/";
            if (startPage == null || Guide.class.getClassLoader().getResource(folder + startPage.getPath() + ".md") == null)
                throw new IllegalStateException("Start page " + startPage + " not found in " + folder);
            Guide guide = new Guide(id, defaultLanguage, startPage);
            REGISTERED.add(guide);
            System.out.println("[guideme] guide " + id + " built, language " + defaultLanguage + ", start page " + startPage);
            return guide;
        }
    }
}
